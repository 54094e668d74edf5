/*
 * Checks the resource ids in R: one pinned value, and that every field in every nested class is
 * unique, has top byte 0x7f, and shares bits 16 to 23 only with fields of the same class.
 */
package com.quanemex.car_parking_driving2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void callerReadsNamedId() {
        assertEquals(0x7f050009, R.string.app_name);
    }

    @Test
    public void idsAreUniqueWithPackageAndTypeByteOfTheirClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            for (Field f : c.getDeclaredFields()) {
                // Null works as the receiver because the fields are static.
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                // A duplicate id makes add return false, so the test fails with that field's name.
                assertTrue(name, ids.add(id));
                assertEquals(name, 0x7f, id >>> 24);
                // The first class seen with a given byte claims it, so 0x7f050009 gives byte 0x05,
                // and a later class with 0x05 fails.
                assertEquals(name, c.getSimpleName(), types.computeIfAbsent((id >> 16) & 0xff, t -> c.getSimpleName()));
            }
        }
    }
}
