/*
 * An Event whose payload is a BinaryAndText, with JSON properties ordered alphabetically. Both
 * constructors only delegate to Event and add no state of their own.
 */
package com.fenradex.eventledger.domain;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.joda.time.DateTime;

/**
 * An event that consists of both human-readable (text) and binary data.
 */
@JsonPropertyOrder(alphabetic = true)
public class CombinationEvent extends Event<BinaryAndText> {
    
	public static final String BIN_DATA_COL = "bin_data";
	public static final String TEXT_DATA_COL = "text_data";
    
    public CombinationEvent() {
        super();
    }

    public CombinationEvent(final EventId someKey,
			   				final String aType,
            				final Integer aTTL,
			   			 	final DateTime aTime,
			   			 	final BinaryAndText someBinaryAndText) {
		// The combined text and binary object is passed on as the event's data.
		super(someKey, aType, aTTL, aTime, someBinaryAndText);
    }
}
