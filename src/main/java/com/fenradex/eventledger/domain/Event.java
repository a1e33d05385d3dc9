package com.fenradex.eventledger.domain;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.joda.time.DateTime;

/**
 * The common base of events: a key, a type, a time to live, a time and a payload.
 *
 * @param <T> The payload type.
 */
@JsonPropertyOrder(alphabetic = true)
public abstract class Event<T> implements EventIdentity {

    private EventId eventKey;
    private String eventType;
    private Integer ttl;
    private DateTime eventTime;
    private T eventData;

    public Event() {}

    /**
     * All values are stored as given; any may be null.
     */
    public Event(final EventId someKey,
                 final String aType,
                 final Integer aTTL,
                 final DateTime aTime,
                 final T someData) {
        this.eventKey = someKey;
        this.eventType = aType;
        this.ttl = aTTL;
        this.eventTime = aTime;
        this.eventData = someData;
    }

    @Override
    public EventId getEventKey() {
        return this.eventKey;
    }

    public String getEventType() {
        return this.eventType;
    }

    public Integer getTtl() {
        return this.ttl;
    }

    public DateTime getEventTime() {
        return this.eventTime;
    }

    public T getEventData() {
        return this.eventData;
    }
}
