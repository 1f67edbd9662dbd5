/*
 * Checks that Encoding and Event compare and hash by their string value, and fixes Event's
 * toString, where an Event built from a payload alone shows a null code and DEFAULT priority.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void encodingAndEventAreEqualByValue() {
        assertEquals(new Encoding("json"), new Encoding("json"));
        assertEquals(new Encoding("json").hashCode(), new Encoding("json").hashCode());
        assertNotEquals(new Encoding("json"), new Encoding("proto"));
        assertEquals(new Event("payload"), new Event("payload"));
        assertEquals(new Event("payload").hashCode(), new Event("payload").hashCode());
        assertNotEquals(new Event("payload"), new Event("other"));
        assertEquals("Event{code=null, payload=p, priority=DEFAULT}", new Event("p").toString());
    }
}
