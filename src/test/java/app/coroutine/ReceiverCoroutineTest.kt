/*
 * Tests that drive ReceiverCoroutine and ReceiverContextCoroutine by hand through resumeWith, with
 * a Completion that records the final Result, and a test that checks suspendAndThrow inside
 * runBlocking. The first two tests use no dispatcher, so every step runs on the test thread in the
 * order it is called.
 */
package app.coroutine

import app.coroutines.suspendAndThrow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ReceiverCoroutineTest {
    /**
     * Keeps the last result it was resumed with; null means the coroutine has not finished yet.
     */
    private class Completion(override val context: CoroutineContext) : Continuation<Any?> {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) { this.result = result }
    }

    @Test
    fun receiverCoroutineRunsTheBlockOnceOnItsReceiverAndResumesWithItsResult() {
        val completion = Completion(EmptyCoroutineContext)
        val seen = mutableListOf<Any>()
        // Resuming with Unit starts the block. The block records its receiver and returns "done",
        // which must reach the completion as a success.
        ReceiverCoroutine(completion, { seen += this; "done" }, "receiver").resumeWith(Result.success(Unit))
        assertEquals(listOf("receiver"), seen)
        assertEquals(Result.success("done"), completion.result)
    }

    @Test
    fun receiverContextCoroutineResumesWithTheFailureOfASuspendedBlock() {
        val completion = Completion(CoroutineName("test"))
        var calls = 0
        var suspended: Continuation<Any>? = null
        val coroutine = ReceiverContextCoroutine(completion, completion.context, {
            calls++
            suspendCoroutineUninterceptedOrReturn { suspended = it; COROUTINE_SUSPENDED }
        }, "receiver")
        // The block suspends at once and saves its continuation, so the completion must still be
        // empty right after this start.
        coroutine.resumeWith(Result.success(Unit))
        assertEquals(null, completion.result)
        val failure = IllegalStateException("failed")
        // Resuming the saved continuation with a failure must finish the coroutine and pass on
        // that same exception object, and the block must not run a second time.
        suspended!!.resumeWithException(failure)
        assertEquals(1, calls)
        assertSame(failure, completion.result!!.exceptionOrNull())
    }

    @Test
    fun suspendAndThrowThrowsOnlyAfterResuming() = runBlocking {
        var otherRan = false
        // runBlocking has one thread, so this child runs only if the test coroutine yields.
        // otherRan being true therefore shows that suspendAndThrow suspended before it threw.
        launch { otherRan = true }
        val exception = IllegalStateException("thrown")
        val thrown = try { suspendAndThrow(exception) } catch (e: IllegalStateException) { e }
        assertSame(exception, thrown)
        assertTrue(otherRan)
    }
}
