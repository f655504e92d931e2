/*
 * Drives PairRequestCoordinator with two fake requests and a fake parent, all appending to one
 * shared log, and checks the order of the calls. begin and restart reach the second request before
 * the first, and they skip requests already finished or running. Only the first request's outcome
 * reaches the parent. getRoot climbs through the parents. Every pair is built by pair(), which
 * wires in the same two fakes.
 */
package app.request

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PairRequestCoordinatorTest {
    /**
     * Shared by both fakes and the parent, so one list shows the calls across all of them in
     * order.
     */
    private val log = mutableListOf<String>()

    /**
     * An inner class, so its calls land in the test's log. It always answers not running and not
     * complete, so any skipping the tests see comes from the coordinator's own bookkeeping.
     */
    private inner class FakeRequest(val name: String) : Request {
        override fun begin() { log += "$name.begin" }
        override fun clear() { log += "$name.clear" }
        override fun restart() { log += "$name.restart" }
        override fun isRunning() = false
        override fun isComplete() = false
        override fun isCleared() = false
        override fun isAnyResourceSet() = false
        override fun isEquivalentTo(other: Request?) = other === this
    }

    /**
     * Allows everything and returns itself from getRoot, so a walk up the parents stops here.
     */
    private inner class FakeParent : RequestCoordinator {
        override fun canSetImage(request: Request?) = true
        override fun canNotifyStatusChanged(request: Request?) = true
        override fun canNotifyCompleted(request: Request?) = true
        override fun isAnyResourceSet() = false
        override fun onRequestSucceeded(request: Request?) { log += "parent.succeeded" }
        override fun onRequestFailed(request: Request?) { log += "parent.failed" }
        override fun getRoot(): RequestCoordinator = this
    }

    private val parent = FakeParent()
    private val first = FakeRequest("first")
    private val second = FakeRequest("second")

    /**
     * A null parent gives a pair with nothing above it; getRootWalksUpThroughTheParents shows such
     * a pair is its own root.
     */
    private fun pair(parent: RequestCoordinator? = this.parent) = PairRequestCoordinator(Any(), parent).also {
        it.firstRequest = first
        it.secondRequest = second
    }

    @Test
    fun beginBeginsTheSecondFirstAndSkipsFinishedRequests() {
        val pair = pair()
        pair.begin()
        assertEquals(listOf("second.begin", "first.begin"), log)
        // The second has succeeded and the first has failed, so both count as finished and the
        // next begin calls neither.
        pair.onRequestSucceeded(second)
        pair.onRequestFailed(first)
        log.clear()
        pair.begin()
        assertEquals(emptyList<String>(), log)
    }

    @Test
    fun restartSkipsRunningRequestsAndTheSecondOnceTheFirstCompleted() {
        val pair = pair()
        pair.restart()
        assertEquals(listOf("second.restart", "first.restart"), log)
        assertTrue(pair.isRunning)
        assertFalse(pair.isStarting)
        log.clear()
        // Both requests are already running in the pair's bookkeeping, so a second restart calls
        // nothing.
        pair.restart()
        assertEquals(emptyList<String>(), log)
        val completed = pair()
        // Once the first has succeeded, a restart reaches only the first, and the second is left
        // alone.
        completed.onRequestSucceeded(first)
        log.clear()
        completed.restart()
        assertEquals(listOf("first.restart"), log)
    }

    @Test
    fun onlyTheFirstReportsToTheParentAndItsSuccessClearsAnUnfinishedSecond() {
        val pair = pair()
        // The second request's outcomes are not passed on: the log stays empty.
        pair.onRequestSucceeded(second)
        pair.onRequestFailed(second)
        assertEquals(emptyList<String>(), log)
        pair.onRequestSucceeded(first)
        assertTrue(pair.isComplete)
        assertEquals(listOf("parent.succeeded"), log)
        // A failure reported after the first's success still reaches the parent; the coordinator
        // does not hold back a second report.
        pair.onRequestFailed(first)
        assertEquals(listOf("parent.succeeded", "parent.failed"), log)

        log.clear()
        // Without a parent, the first's success still clears the second, which never finished.
        pair(null).onRequestSucceeded(first)
        assertEquals(listOf("second.clear"), log)
    }

    @Test
    fun getRootWalksUpThroughTheParents() {
        val top = pair(null)
        // Two pairs above a parentless pair lead back to that pair. When the fake parent sits at
        // the top, the walk ends at the parent.
        assertSame(top, pair(pair(top)).getRoot())
        assertSame(parent, pair(pair()).getRoot())
    }
}
