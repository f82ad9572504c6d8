/*
 * Checks the int fields of every nested class of R for a fixed top byte, unique values and one
 * middle byte per class that no other class uses.
 */
package com.lantevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowPackageTypeEntryForm() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typesHere = new HashSet<>();
      for (Field field : type.getFields()) {
        // Passing null reads a static value, so an instance field here would throw.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // For 0x7f020001, shifting and masking yields 0x02.
        typesHere.add((id >> 16) & 0xff);
        assertTrue(name + " stands twice", ids.add(id));
      }
      assertEquals(type.getSimpleName() + " type bytes", 1, typesHere.size());
      // addAll returns false when an earlier class already recorded this byte.
      assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.addAll(typesHere));
    }
    assertEquals(8, typeBytes.size());
  }
}
