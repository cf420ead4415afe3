/*
 * Checks two rules: ApiKeys' tokens keep fixed lengths and come out unchanged when initialize runs
 * again, and the message exceptions keep a non-empty message while the sub exception throws
 * IllegalArgumentException on an empty one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The rules that ApiKeys' and the exceptions' comments state. */
class RulesTest
{
    @Test
    void apiKeysHaveTheirStatedLengthsAndRebuildTheSame()
    {
        ApiKeys keys = new ApiKeys();
        // tokenB interleaves four parts over the first part's 98 characters
        assertEquals(4 * 98, keys.tokenB.length());
        assertEquals(38, keys.tokenA.length());
        assertEquals(38, keys.tokenC.length());
        assertEquals(38, keys.tokenD.length());
        String[] before = {keys.tokenA, keys.tokenB, keys.tokenC, keys.tokenD};
        // A second initialize must give the same four strings, so the tokens are rebuilt from the
        // same data rather than appended to or reshuffled.
        keys.initialize();
        assertArrayEquals(before, new String[] {keys.tokenA, keys.tokenB, keys.tokenC, keys.tokenD});
    }

    @Test
    void exceptionsKeepTheirMessageAndRefuseAnEmptyOne()
    {
        assertEquals("no light", new MessageException("no light").getMessage());
        assertEquals("no light", new MessageSubException("no light").getMessage());
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class, () -> new MessageSubException(""));
        // The message is exactly this text, and the test fails on any other wording.
        assertEquals("Detail message must not be empty", empty.getMessage());
    }
}
