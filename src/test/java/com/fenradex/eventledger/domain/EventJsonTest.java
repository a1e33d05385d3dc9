/*
 * Checks that the event domain types survive a Jackson round trip through JSON, using one shared
 * mapper with the Joda module so DateTime fields can be written and parsed back. Each test builds
 * values, writes them, reads the text back and compares the fields one by one. The group test also
 * checks that the group keeps its own unmodifiable copy of the list it is given. The options test
 * checks when the start time defaults to the current time and when it stays null.
 */
package com.fenradex.eventledger.domain;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;

class EventJsonTest {

    /**
     * Registers the Joda module so that the DateTime values in events and groups can be written
     * and parsed.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JodaModule());
    /**
     * Fixed in UTC, since DateTime equality also compares the zone, and the tests compare parsed
     * times against this value.
     */
    private static final DateTime TIME = new DateTime(2026, 8, 1, 12, 30, DateTimeZone.UTC);

    /**
     * Writes the value to a JSON string and parses that string into the given class, so every
     * field a test then checks has passed through both directions.
     */
    private static <T> T roundTrip(final Object aValue, final Class<T> aType) throws Exception {
        return MAPPER.readValue(MAPPER.writeValueAsString(aValue), aType);
    }

    @Test
    void binaryAndTextTravelsAsLowercaseHex() throws Exception {
        final BinaryAndText data = new BinaryAndText("hi", new byte[] {0x0A, (byte) 0xFF});
        final String json = MAPPER.writeValueAsString(data);
        // The expected text shows the alphabetic key order and the bytes as lowercase hex: 0x0A is
        // written as 0a and 0xFF as ff.
        assertEquals("{\"binaryPart\":\"0aff\",\"textPart\":\"hi\"}", json);
        assertArrayEquals(new byte[] {0x0A, (byte) 0xFF},
                MAPPER.readValue(json, BinaryAndText.class).getBinaryPart());
        // A null hex field must come back as a null array, while text that is not hex must fail as
        // a mapping error rather than yield bytes.
        assertNull(MAPPER.readValue("{\"binaryPart\":null}", BinaryAndText.class).getBinaryPart());
        assertThrows(JsonMappingException.class,
                () -> MAPPER.readValue("{\"binaryPart\":\"zz\"}", BinaryAndText.class));
    }

    @Test
    void textEventRoundTrip() throws Exception {
        final TextEvent read = roundTrip(new TextEvent(new EventId("e1"), "note", 60, TIME, "hello"),
                TextEvent.class);
        assertEquals("e1", read.getEventKey().getId());
        assertEquals("note", read.getEventType());
        assertEquals(60, read.getTtl());
        assertEquals(TIME, read.getEventTime());
        assertEquals("hello", read.getEventData());
    }

    @Test
    void combinationEventRoundTripKeepsEitherHalfNull() throws Exception {
        final CombinationEvent read = roundTrip(new CombinationEvent(new EventId("e2"), "upload", 5,
                TIME, new BinaryAndText("text", new byte[] {1, 2})), CombinationEvent.class);
        assertEquals("e2", read.getEventKey().getId());
        assertEquals("upload", read.getEventType());
        assertEquals(5, read.getTtl());
        assertEquals(TIME, read.getEventTime());
        assertEquals("text", read.getEventData().getTextPart());
        assertArrayEquals(new byte[] {1, 2}, read.getEventData().getBinaryPart());

        // Each half of the payload is set to null in turn, to check that one missing half leaves
        // the other intact.
        final BinaryAndText noText = roundTrip(new CombinationEvent(null, null, null, null,
                new BinaryAndText(null, new byte[] {3})), CombinationEvent.class).getEventData();
        assertNull(noText.getTextPart());
        assertArrayEquals(new byte[] {3}, noText.getBinaryPart());
        final BinaryAndText noBytes = roundTrip(new CombinationEvent(null, null, null, null,
                new BinaryAndText("only", null)), CombinationEvent.class).getEventData();
        assertEquals("only", noBytes.getTextPart());
        assertNull(noBytes.getBinaryPart());
    }

    @Test
    void eventGroupRoundTripAndCopy() throws Exception {
        final List<TextEvent> events = new ArrayList<>();
        events.add(new TextEvent(new EventId("e3"), "note", null, TIME, "a"));
        final EventGroup<TextEvent> group = new EventGroup<>("e4", TIME, events);
        // The TypeReference keeps the generic element type, so the results are read as TextEvent
        // objects and not as plain maps.
        final EventGroup<TextEvent> read = MAPPER.readValue(MAPPER.writeValueAsString(group),
                new TypeReference<EventGroup<TextEvent>>() {});
        assertEquals("e4", read.getNextEventId());
        assertEquals(TIME, read.getNextTime());
        assertEquals("a", read.getResults().get(0).getEventData());

        // Clearing the source list afterwards must not shrink the group, which shows that the
        // group holds its own copy; that copy must refuse changes, and a null list must be
        // rejected.
        events.clear();
        assertEquals(1, group.getResults().size());
        assertThrows(UnsupportedOperationException.class, () -> group.getResults().clear());
        assertThrows(NullPointerException.class, () -> new EventGroup<TextEvent>("e5", TIME, null));
    }

    @Test
    void eventPreviewRoundTrip() throws Exception {
        final EventPreview read = roundTrip(new EventPreview(new EventId("e6"), "note"),
                EventPreview.class);
        assertEquals("e6", read.getEventKey().getId());
        assertEquals("note", read.getEventType());
    }

    @Test
    void listOptionsNullTimeIsNow() {
        // The default start time is taken between the two clock reads, so it is checked as lying
        // inside that window rather than compared with one exact value.
        final long before = DateTime.now().getMillis();
        final ListOptions options = new ListOptions(10);
        assertTrue(options.getStartTime().getMillis() >= before);
        assertTrue(options.getStartTime().getMillis() <= DateTime.now().getMillis());

        final ListOptions given = new ListOptions("e7", TIME, 5);
        assertEquals(TIME, given.getStartTime());
        assertEquals("e7", given.getStartId());
        // Unlike the constructor that takes only a count, the no-argument constructor leaves the
        // start time null.
        assertNull(new ListOptions().getStartTime());
    }

    @Test
    void eventsAndPreviewsShareTheirKey() {
        final EventId key = new EventId("e8");
        // A TextEvent and an EventPreview built from one key must both return that same key
        // instance through the shared interface.
        final List<EventIdentity> keyed = List.of(new TextEvent(key, "note", null, TIME, "x"),
                new EventPreview(key, "note"));
        for (final EventIdentity identity : keyed) {
            assertSame(key, identity.getEventKey());
        }
    }
}
