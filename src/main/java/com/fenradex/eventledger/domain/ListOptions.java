/*
 * Paging settings for listing events: a start time, an optional start id and a maximum count. The
 * shorter constructors pass nulls to the three-argument one, which turns a missing start time into
 * the current time.
 */
package com.fenradex.eventledger.domain;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.joda.time.DateTime;

@JsonPropertyOrder(alphabetic = true)
public class ListOptions {

    private DateTime startTime;
    private String startId;
    private int maxReturn;
    
    // A null start time means now.
    public ListOptions(final String anId, final DateTime aStartTime, final int aMaxCount) {
        // The current time is read once, at construction, not when the options are later used.
        this.startTime = (aStartTime == null) ? DateTime.now() : aStartTime;
        this.maxReturn = aMaxCount;
        this.startId = anId;
    }
    
    public ListOptions(final DateTime aStartTime, final int aMaxCount) {
        this(null, aStartTime, aMaxCount);
    }
    
    public ListOptions(final int aMaxCount) {
        this(null, null, aMaxCount);
    }
    
    /**
     * This constructor skips the now default, leaving startTime and startId null and maxReturn at
     * 0.
     */
    public ListOptions() {}
    
    public DateTime getStartTime() {
        return this.startTime;
    }
    
    public String getStartId() {
        return this.startId;	
    }
    
    public int getMaxReturn() {
        return this.maxReturn;
    }
}
