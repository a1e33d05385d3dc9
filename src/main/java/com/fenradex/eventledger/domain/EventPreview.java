/*
 * Holds an event's key and type, with JSON properties ordered alphabetically. The no-arg
 * constructor and setters let Jackson fill it in, and the fields stay null until they are set.
 */
package com.fenradex.eventledger.domain;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A preview of an event, holding only its key and type.
 */
@JsonPropertyOrder(alphabetic = true)
public class EventPreview implements EventIdentity {
	
    private EventId eventKey;
    private String eventType;
    
    public EventPreview() {}
    
    public EventPreview(final EventId someKey, final String aType) {
        this.eventKey = someKey;
        this.eventType = aType;
    }
    
    /**
     * Implements EventIdentity, so a preview can be passed wherever an identity is expected.
     */
    @Override
    public EventId getEventKey() {
        return this.eventKey;
    }

    public String getEventType() {
        return this.eventType;
    }
    
    public void setEventKey(final EventId someKey) {
        this.eventKey = someKey;
    }
    
    public void setEventType(final String anEventType) {
        this.eventType = anEventType;
    }
}
