/*
 * Builds a page of two combination events, prints it as JSON, then parses the printed text back
 * and prints each event's key, type, time to live, time and both payload halves. The page also
 * carries the id and time of the next page. The second event has no time to live, so its output
 * shows how a null value comes back.
 */
package com.fenradex.eventledger.domain;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Plays the calling web service: writes a page of CombinationEvents as JSON and reads it back.
 */
public class Example {

    public static void main(final String[] someArgs) throws Exception {
        // The Joda module is needed here as in the tests, since the group and each event carry a
        // DateTime.
        final ObjectMapper mapper = new ObjectMapper().registerModule(new JodaModule());
        final DateTime now = DateTime.now();
        final EventGroup<CombinationEvent> group = new EventGroup<>("evt-3", now, List.of(
                new CombinationEvent(new EventId("evt-1"), "upload", 3600, now,
                        new BinaryAndText("notes", "raw".getBytes(StandardCharsets.UTF_8))),
                new CombinationEvent(new EventId("evt-2"), "upload", null, now,
                        new BinaryAndText("short", new byte[] {0x0A, (byte) 0xFF}))));

        final String json = mapper.writeValueAsString(group);
        System.out.println(json);

        final EventGroup<CombinationEvent> read =
                mapper.readValue(json, new TypeReference<EventGroup<CombinationEvent>>() {});
        System.out.println("next: " + read.getNextEventId() + " at " + read.getNextTime());
        for (final CombinationEvent event : read.getResults()) {
            final BinaryAndText data = event.getEventData();
            System.out.println(event.getEventKey().getId() + " " + event.getEventType()
                    + " ttl=" + event.getTtl() + " at " + event.getEventTime()
                    + " text=" + data.getTextPart() + " bytes=" + data.getBinaryAsHex());
        }
    }
}
