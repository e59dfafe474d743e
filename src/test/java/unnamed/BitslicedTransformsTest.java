/*
 * Checks bitsliced transforms over a CipherState. Every field is filled with seeded random ints,
 * one transform runs, and the test asserts how the last words it writes relate to the others. Both
 * helpers use reflection over the declared fields, so they cover whatever words the state class
 * has and read them in the same order for comparison.
 */
package unnamed;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class BitslicedTransformsTest {

    /** A state whose every word is random. */
    private static CipherState randomState(long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field word : CipherState.class.getDeclaredFields()) {
            word.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] words(CipherState state) throws IllegalAccessException {
        Field[] fields = CipherState.class.getDeclaredFields();
        int[] words = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            words[i] = fields[i].getInt(state);
        }
        return words;
    }

    @Test
    public void bitsliceRoundEndsWithItsClosingGates() throws IllegalAccessException {
        // Each test uses a different seed, so each starts from different words, yet every run
        // repeats exactly.
        CipherState s = randomState(1);
        new BitsliceRound(s).transform(null, null);
        // After the round, cb and aL are T AND NOT ab and ab AND NOT T.
        assertEquals(s.T & ~s.ab, s.cb);
        assertEquals(s.ab & ~s.T, s.aL);
    }

    @Test
    public void bitslicedRoundLeavesNAndFInBoAndW() throws IllegalAccessException {
        CipherState s = randomState(2);
        new BitslicedRound(s).transform(null, null);
        assertEquals(s.N & s.F, s.W);
        assertEquals(s.W, s.bo);
    }

    @Test
    public void stateBlockTransformLeavesS130() throws IllegalAccessException {
        CipherState s = randomState(3);
        new StateBlockTransform(s).transform(null, null);
        assertEquals(((s.s27 | s.s35) ^ s.s97) | s.s57, s.s130);
    }

    @Test
    public void bitslicePermutationLeavesCv() throws IllegalAccessException {
        CipherState s = randomState(4);
        new BitslicePermutation(s).transform(null, null);
        assertEquals(s.e ^ (s.A & ~s.cz), s.cv);
    }

    @Test
    public void transformsOnOneStateShareItsWordsAndIgnoreTheBuffers() throws IllegalAccessException {
        CipherState shared = randomState(5);
        // Same seed, so both states start with identical words.
        CipherState alone = randomState(5);
        byte[] input = {1, 2, 3};
        byte[] output = new byte[3];
        BlockTransform first = new BitsliceRound(shared);
        BlockTransform second = new BitsliceRound(shared);
        first.transform(input, output);
        second.transform(input, output);
        BlockTransform both = new BitsliceRound(alone);
        both.transform(null, null);
        both.transform(null, null);
        // Two transforms on one shared state match one transform applied twice. The state
        // therefore lives in the CipherState and not in the transform.
        assertArrayEquals(words(alone), words(shared));
        // The buffers play no part: the result matched null buffers, input keeps its bytes and
        // output stays zero.
        assertArrayEquals(new byte[]{1, 2, 3}, input);
        assertArrayEquals(new byte[3], output);
    }
}
