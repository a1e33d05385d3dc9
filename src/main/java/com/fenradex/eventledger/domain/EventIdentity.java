/*
 * Contract for objects that expose an event's EventId through getEventKey.
 */
package com.fenradex.eventledger.domain;

public interface EventIdentity {
    EventId getEventKey();
}
