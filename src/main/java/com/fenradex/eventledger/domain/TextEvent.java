/*
 * An Event whose payload is a plain String. The constructors pass everything to Event, and JSON
 * properties are ordered alphabetically.
 */
package com.fenradex.eventledger.domain;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.joda.time.DateTime;

@JsonPropertyOrder(alphabetic = true)
public class TextEvent extends Event<String> {
	
	public TextEvent() {
		super();
	}
	
	public TextEvent(final EventId someKey, final String aType,
            		 final Integer aTTL,
			   		 final DateTime aTime,
			   		 final String someData) {
		super(someKey, aType, aTTL, aTime, someData);
	}
}
