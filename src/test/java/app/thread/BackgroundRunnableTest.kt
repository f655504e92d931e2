/*
 * Checks that BackgroundRunnable sets its thread to THREAD_PRIORITY_BACKGROUND before running its
 * task, by reading the priority from inside the task on a fresh thread.
 */
package app.thread

import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundRunnableTest {
    @Test
    fun runLowersThePriorityThenRunsTheTask() {
        var priority: Int? = null
        val thread = Thread(BackgroundRunnable { priority = Process.getThreadPriority(Process.myTid()) })
        thread.start()
        thread.join()
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority)
    }
}
