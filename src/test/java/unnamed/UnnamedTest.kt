/*
 * Tests that wrapperClass maps Kotlin primitive classes to their Java box types and returns other
 * classes unchanged. The remaining tests fill every declared field of CipherState with seeded
 * random ints through reflection, run one round class over that state, and check the relations it
 * leaves between words. The last test checks that two rounds built on one state advance it the
 * same way as one round run twice.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import kotlin.random.Random

class UnnamedTest {

    @Test
    fun wrapperClassBoxesPrimitivesOnly() {
        assertEquals(Integer::class.java, wrapperClass(Int::class))
        assertEquals(java.lang.Boolean::class.java, wrapperClass(Boolean::class))
        assertEquals(String::class.java, wrapperClass(String::class))
    }

    /**
     * Fields are made accessible once so the helpers below can set and read them; words lists them
     * in this same order.
     */
    private val fields = CipherState::class.java.declaredFields.onEach { it.isAccessible = true }

    private fun randomState(seed: Int) = CipherState().apply {
        val random = Random(seed)
        fields.forEach { it.setInt(this, random.nextInt()) }
    }

    private fun words(state: CipherState) = fields.map { it.getInt(state) }

    /**
     * Passes empty input and output arrays, since these tests check only the state words a round
     * leaves.
     */
    private fun BlockProcessor.run() = processBlock(ByteArray(0), ByteArray(0))

    @Test
    fun bitsliceTransformLeavesItsLastWordsAsItsCommentsState() {
        val s = randomState(1)
        BitsliceTransform(s).run()
        assertEquals(s.w160 or s.w110, s.w141)
        assertEquals((s.w145 or s.w160 or s.w110) xor s.w110, s.w152)
        assertEquals(s.w145 and s.w160.inv(), s.w28)
        assertEquals(s.w160 and s.w145.inv(), s.w44)
    }

    @Test
    fun bitslicedCipherRoundFoldsTheEarlyInputsIntoV5() {
        val s = randomState(2)
        // Computed before the round runs, because the round overwrites v5.
        val expectedV5 = s.v5 xor s.v4 xor (s.v3 and (s.v2 xor s.v14).inv())
        BitslicedCipherRound(s).run()
        assertEquals(expectedV5, s.v5)
        assertEquals(s.v101, s.v143)
    }

    @Test
    fun bitwiseStateRoundLeavesItsLastWordsAsItsCommentsState() {
        val s = randomState(3)
        BitwiseStateRound(s).run()
        assertEquals(s.N and s.F.inv(), s.bt)
        assertEquals(s.bt, s.bv)
        assertEquals(s.N and s.F, s.bo)
        assertEquals(s.bo, s.W)
        assertEquals(s.F xor s.N, s.aN)
        assertEquals(s.aT xor (s.c or s.bk), s.ap)
    }

    @Test
    fun roundsBuiltOnOneStateAdvanceTheSameWords() {
        val shared = randomState(4)
        BitsliceTransform(shared).run()
        BitsliceTransform(shared).run()
        // The same seed gives a start identical to shared's.
        val alone = randomState(4)
        val round = BitsliceTransform(alone)
        round.run()
        val once = words(alone)
        round.run()
        assertEquals(words(alone), words(shared))
        // Shows that the second run changes the words, so the equality above is not trivial.
        assertNotEquals(once, words(shared))
    }
}
