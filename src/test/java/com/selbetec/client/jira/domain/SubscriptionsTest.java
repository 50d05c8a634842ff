/*
 * Checks that Subscriptions pairs a list of subscription items with four paging fields. Its size()
 * and isEmpty() count the items and ignore the size and empty values set through setters. A JSON
 * object with hyphenated paging keys reads into those fields and writes back with the same keys.
 */
package com.selbetec.client.jira.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

class SubscriptionsTest {

    private static Subscription subscription(String id) {
        var subscription = new Subscription();
        subscription.setId(id);
        return subscription;
    }

    @Test
    void fromHoldsTheSubscriptionsWithoutPaging() {
        var first = subscription("10");
        var second = subscription("11");

        var subscriptions = Subscriptions.from(first, second);

        assertEquals(List.of(first, second), subscriptions.getItems());
        // from() sets only the items, so all four paging fields stay null.
        assertNull(subscriptions.getSize());
        assertNull(subscriptions.getStartIndex());
        assertNull(subscriptions.getMaxResults());
        assertNull(subscriptions.getEndIndex());
    }

    @Test
    void sizeAndIsEmptyCountTheItemsNotThePaging() {
        var subscriptions = Subscriptions.from(subscription("10"), subscription("11"));
        // These set the paging fields only: size() still returns 2 and isEmpty() returns false,
        // because both look at the two items.
        subscriptions.setSize(5);
        subscriptions.setEmpty(true);

        assertEquals(2, subscriptions.size());
        assertEquals(5, subscriptions.getSize());
        assertFalse(subscriptions.isEmpty());

        // from() with no arguments gives zero items, so isEmpty() is true here.
        var none = Subscriptions.from();
        assertEquals(0, none.size());
        assertTrue(none.isEmpty());
    }

    @Test
    void readsAndWritesAnObjectWithItemsAndPaging() throws Exception {
        var mapper = new ObjectMapper();
        // The numeric ids 10 and 11 are read into the String id field as "10" and "11". The user
        // object is ignored, and the hyphenated keys fill startIndex, maxResults and endIndex.
        var json = "{\"size\":2,\"items\":[{\"id\":10,\"user\":{\"name\":\"fred\"}},{\"id\":11}],"
                + "\"max-results\":1000,\"start-index\":0,\"end-index\":1}";

        var subscriptions = mapper.readValue(json, Subscriptions.class);
        assertEquals(List.of(subscription("10"), subscription("11")), subscriptions.getItems());
        assertEquals(2, subscriptions.getSize());
        assertEquals(0, subscriptions.getStartIndex());
        assertEquals(1000, subscriptions.getMaxResults());
        assertEquals(1, subscriptions.getEndIndex());

        // The output is compared as trees, so key order does not matter. It shows ids written as
        // strings, name written as null, and no keys beyond items and the four paging values.
        var written = mapper.readTree(mapper.writeValueAsString(subscriptions));
        assertEquals(mapper.readTree("{\"items\":[{\"id\":\"10\",\"name\":null},{\"id\":\"11\",\"name\":null}],"
                + "\"size\":2,\"end-index\":1,\"max-results\":1000,\"start-index\":0}"), written);
    }

}
