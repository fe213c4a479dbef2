/*
 * Tests three round classes that mix the long fields of an at state in place. fields() collects
 * the state's non-static long fields by reflection; state() fills them from a seeded Random ANDed
 * with a mask, and values() reads them back in the same order. One test checks that each call
 * changes the state and leaves its buffers alone; the other checks bit locality on a full state
 * and a masked copy from the same seed.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class MixingRoundsTest {
    static final List<Function<at, au>> ROUNDS = List.of(state -> new ba(state, (byte) 0),
            state -> new bb(state, (byte) 0), state -> new bf(state, (byte) 0));

    static List<Field> fields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : at.class.getDeclaredFields())
            if (field.getType() == long.class && !Modifier.isStatic(field.getModifiers()))
                fields.add(field);
        return fields;
    }

    /** A state of random fields, each masked. */
    static at state(long seed, long mask) throws IllegalAccessException {
        Random random = new Random(seed);
        at state = new at();
        for (Field field : fields())
            field.setLong(state, random.nextLong() & mask);
        return state;
    }

    static long[] values(at state) throws IllegalAccessException {
        List<Field> fields = fields();
        long[] values = new long[fields.size()];
        for (int i = 0; i < values.length; i++)
            values[i] = fields.get(i).getLong(state);
        return values;
    }

    @Test
    public void eachRoundMixesTheStateInPlaceOncePerCall() throws IllegalAccessException {
        for (Function<at, au> round : ROUNDS) {
            at state = state(1, -1L);
            long[] before = values(state);
            byte[] in = {1, 2, 3};
            byte[] out = new byte[3];
            round.apply(state).a(in, out);
            long[] once = values(state);
            assertFalse(Arrays.equals(before, once));
            assertArrayEquals(new byte[] {1, 2, 3}, in);
            assertArrayEquals(new byte[3], out);
            // A fresh wrapper on the same state mixes again, so the round's effect lives in the
            // state itself.
            round.apply(state).a(in, out);
            assertFalse(Arrays.equals(once, values(state)));
        }
    }

    @Test
    public void eachResultBitDependsOnlyOnTheSameBitOfTheFields() throws IllegalAccessException {
        // Both states come from seed 2, so their fields agree wherever the mask has a 1, such as
        // the low byte 0xFF; after one round they must still agree there.
        long mask = 0x0F0F_3C3C_5A5A_00FFL;
        for (Function<at, au> round : ROUNDS) {
            at whole = state(2, -1L);
            at masked = state(2, mask);
            round.apply(whole).a(null, null);
            round.apply(masked).a(null, null);
            long[] wholeValues = values(whole);
            long[] maskedValues = values(masked);
            for (int i = 0; i < wholeValues.length; i++)
                assertEquals(0, (wholeValues[i] ^ maskedValues[i]) & mask);
        }
    }
}
