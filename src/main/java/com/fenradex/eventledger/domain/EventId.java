/*
 * Wraps the string key of an event; the empty constructor leaves the id null, and the alphabetic
 * property order keeps its JSON stable.
 */
package com.fenradex.eventledger.domain;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The key of an event.
 */
@JsonPropertyOrder(alphabetic = true)
public class EventId {

    private String id;

    public EventId() {}

    public EventId(final String anId) {
        this.id = anId;
    }

    public String getId() {
        return this.id;
    }
}
