/*
 * Reads the nested id classes of R by reflection, checking three known ids, that each class keeps
 * one type byte, and that all ids are distinct, twenty in total.
 */
package com.ralnerex.science11069;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void readsIdsByNameWithOneTypePerClassAndNoRepeats() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        assertEquals(0x7f0502f4, R.color.progressColor);

        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                // Bits 16 to 23 hold the type byte, so 0x7f0b001c yields 0x0b.
                int id = field.getInt(null), idType = (id >> 16) & 0xff;
                // The first field fixes the byte its class's other fields must match.
                if (typeByte == null) typeByte = idType;
                assertEquals(type.getSimpleName() + "." + field.getName(), (int) typeByte, idType);
                assertTrue("repeated id " + field.getName(), seen.add(id));
            }
        }
        assertEquals(20, seen.size());
    }
}
