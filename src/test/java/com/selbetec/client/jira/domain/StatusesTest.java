/*
 * Checks that Statuses holds its issue types in the order given, independent of the caller's list,
 * and that Jackson reads and writes it as a bare JSON array. Only each issue type's id and name
 * survive a round trip.
 */
package com.selbetec.client.jira.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StatusesTest {

    private static IssueType issueType(String id, String name) {
        var issueType = new IssueType();
        issueType.setId(id);
        issueType.setName(name);
        return issueType;
    }

    @Test
    void fromHoldsTheIssueTypesInOrderAsACopy() {
        var bug = issueType("1", "Bug");
        var task = issueType("3", "Task");
        var given = new ArrayList<>(List.of(bug, task));

        var statuses = Statuses.from(given);
        // Clearing the source list after from() must leave statuses untouched, so the next
        // assertion proves from() copied the list rather than wrapping it.
        given.clear();

        assertEquals(List.of(bug, task), statuses.getStatuses());
        assertEquals(statuses, Statuses.from(bug, task));
        // A null element is rejected with NullPointerException, not stored.
        assertThrows(NullPointerException.class, () -> Statuses.from(bug, null));
        // With two items, valid indices are 0 and 1, so 2 is out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> statuses.get(2));
    }

    @Test
    void readsAndWritesABareJsonArray() throws Exception {
        var mapper = new ObjectMapper();
        // The self, subtask and nested statuses keys have no matching fields and are skipped,
        // because Identity ignores unknown properties.
        var json = "[{\"self\":\"x/issuetype/1\",\"id\":\"1\",\"name\":\"Bug\",\"subtask\":false},"
                + "{\"id\":\"3\",\"name\":\"Task\",\"statuses\":[{\"id\":\"1\"}]}]";

        var statuses = mapper.readValue(json, Statuses.class);
        assertEquals(Statuses.from(issueType("1", "Bug"), issueType("3", "Task")), statuses);

        var written = mapper.writeValueAsString(statuses);
        // The written form keeps only id and name, in input order.
        assertEquals("[{\"id\":\"1\",\"name\":\"Bug\"},{\"id\":\"3\",\"name\":\"Task\"}]", written);
        assertEquals(statuses, mapper.readValue(written, Statuses.class));
    }

}
