package com.fenradex.eventledger.domain;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A grouping of events, along with the id and time from which the next group starts.
 *
 * @param <T> The event type parameter.
 */

@JsonPropertyOrder(alphabetic = true)
public class EventGroup<T> {
    private String nextEventId;
    private DateTime nextTime;
    
    private List<T> results;
    
    public EventGroup() {}
    
    /**
     * Copied into an ImmutableList, so later caller edits don't show, results can't be modified,
     * and a null list or element throws NullPointerException.
     */
    public EventGroup(final String someNextId, final DateTime aTime, final List<T> someResults) {
        this.nextEventId = someNextId;
        this.nextTime = aTime;
        this.results = ImmutableList.copyOf(someResults);
    }
    
    public String getNextEventId() {
        return this.nextEventId;
    }
    
    public DateTime getNextTime() {
        return this.nextTime;
    }
    
    public List<T> getResults() {
        return this.results;
    }
}
