/*
 * Hosts RollFragment alone in a bare FragmentActivity and drives it by clicks, touch events and
 * main-looper time. The tests check bet limits, balance changes from spins, the symbol counts the
 * reels keep, the toast for a bet above the balance, and how long auto spin lasts. arrange fills
 * every reel with one symbol, so a spin's outcome is fixed. Balances are read from the screen, the
 * view model or the stored preferences.
 */
package com.example.fav_info_notes.ui.table

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.example.fav_info_notes.ui.table.roll.RollFragment
import com.jokerinfogamer33.R
import data.ElementData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.PreferencesManager

@RunWith(RobolectricTestRunner::class)
class RollFragmentTest {
    /**
     * open replaces this holder; tests use it later to pause, destroy or recreate the activity.
     */
    private var host = Robolectric.buildActivity(FragmentActivity::class.java)

    private fun open(): RollFragment {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = RollFragment()
        // commitNow adds the fragment at once, so its view exists when open returns.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun RollFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    private fun RollFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    // every reel holds only one symbol: 0 0 0 wins with cherries (coefficient 1.5), 0 1 0 loses
    private fun RollFragment.arrange(vararg symbols: Int) = adapters.forEachIndexed { i, adapter ->
        adapter.setElements(ArrayList(List(30) { ElementData.elements[symbols[i]] }))
    }
    /**
     * Moves the main looper's clock forward by ms and runs everything due, which is how spin and
     * hold delays pass.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun betStepsWithinBoundsAndMinMax() {
        // Stored before open, so the fragment starts from a balance of 250.
        PreferencesManager(RuntimeEnvironment.getApplication()).storeBalance(250L)
        val roll = open()
        assertEquals("100", roll.text(R.id.tv_current_amount))
        roll.click(R.id.btn_increase_amount)
        roll.click(R.id.btn_increase_amount)
        assertEquals("200", roll.text(R.id.tv_current_amount)) // 300 would pass the balance of 250
        roll.click(R.id.btn_decrease_amount)
        roll.click(R.id.btn_decrease_amount)
        assertEquals("100", roll.text(R.id.tv_current_amount)) // not below the minimum bet
        roll.click(R.id.btn_max_amount)
        // Max gives 10000 even though the balance is only 250, unlike the + steps.
        assertEquals("10000", roll.text(R.id.tv_current_amount))
        roll.click(R.id.btn_min_amount)
        assertEquals("100", roll.text(R.id.tv_current_amount))
        // holding "+" steps up every 100 ms until released
        val plus = roll.requireView().findViewById<View>(R.id.btn_increase_amount)
        val now = SystemClock.uptimeMillis()
        // Held for 150 ms, the button steps once, at 100 ms, from 100 to 200. The 500 ms idle
        // after the cancel shows that no further step follows.
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(150)
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        idle(500)
        assertEquals("200", roll.text(R.id.tv_current_amount))
    }

    @Test
    fun spinDeductsAndArrangedWinPays() {
        val roll = open()
        roll.arrange(0, 0, 0)
        roll.click(R.id.btn_roll)
        // The bet of 100 is taken at once, from 250000 to 249900, before the reels stop.
        assertEquals("249900", roll.text(R.id.tv_roll_balance))
        // 3500 ms lets the spin end; the win is paid only after that.
        idle(3500)
        assertEquals("250150", roll.text(R.id.tv_roll_balance)) // 1.5 * 100 + 100 back
        assertEquals("You win", ShadowToast.getTextOfLatestToast())
        assertTrue(roll.adapters.all { it.lastElements[1].highlighted })
    }

    @Test
    fun spinsKeepTheSymbolCounts() {
        val roll = open()
        repeat(2) { roll.click(R.id.btn_roll); idle(4000) }
        val expected = ElementData.elements.indices.associate { ElementData.elements[it].name to ElementData.counts[it] }
        // Each reel's element names must occur exactly as often as ElementData.counts gives. Spins
        // may reorder symbols but never add or drop any.
        roll.adapters.forEach { reel -> assertEquals(expected, reel.elements.groupingBy { it.name }.eachCount()) }
    }

    @Test
    fun betAboveBalanceToastsAndBalanceIsKept() {
        PreferencesManager(RuntimeEnvironment.getApplication()).storeBalance(5000L)
        var roll = open()
        // The pattern 0 1 0 loses, so this spin costs 100, leaving 4900.
        roll.arrange(0, 1, 0)
        roll.click(R.id.btn_roll)
        idle(4000)
        // Max sets 10000, above the 4900 left, so the next spin is refused.
        roll.click(R.id.btn_max_amount)
        roll.click(R.id.btn_roll)
        assertEquals("No enough of balance", ShadowToast.getTextOfLatestToast())
        assertEquals("4900", roll.text(R.id.tv_roll_balance))
        // Destroying and reopening shows that the 4900 was stored, not only held by the fragment.
        host.pause().stop().destroy()
        roll = open()
        assertEquals("4900", roll.text(R.id.tv_roll_balance))
    }

    @Test
    fun autoSpinRunsUntilSwitchedOff() {
        val roll = open()
        roll.arrange(0, 1, 0)
        roll.click(R.id.btn_auto)
        // Switching auto on starts the first spin at once.
        assertTrue(roll.rotationAnimator.isRunning)
        assertEquals("249900", roll.text(R.id.tv_roll_balance))
        // After 4100 ms the first losing spin has ended and the next has taken another 100.
        idle(4100)
        assertEquals("249800", roll.text(R.id.tv_roll_balance))
        idle(3500)
        // Switched off during a spin. 8000 ms later no further bet has been taken, and autoSpin
        // reads false.
        roll.click(R.id.btn_auto)
        idle(8000)
        assertEquals("249800", roll.text(R.id.tv_roll_balance))
        assertFalse(roll.getViewModel().autoSpin.value!!)
    }

    @Test
    fun autoSpinEndsWithItsScreen() {
        // 40000 at the max bet of 10000 allows one spin before the recreate and one on the new
        // screen, leaving 20000.
        PreferencesManager(RuntimeEnvironment.getApplication()).storeBalance(40000L)
        var roll = open()
        roll.arrange(0, 1, 0)
        roll.click(R.id.btn_max_amount)
        roll.click(R.id.btn_auto)
        // recreate builds a new activity and fragment; the old fragment's loop must stop.
        host.recreate()
        roll = host.get().supportFragmentManager.findFragmentById(android.R.id.content) as RollFragment
        // The new fragment's reels are filled again, since it has its own adapters.
        roll.arrange(0, 1, 0)
        assertEquals("20000", roll.text(R.id.tv_roll_balance)) // the new screen spins at once
        idle(4100)
        assertEquals("10000", roll.text(R.id.tv_roll_balance)) // the old screen's loop spins no more
        // Removing the fragment ends auto spin: 20 seconds later the balance is still 10000, and
        // no toast was shown.
        host.get().supportFragmentManager.beginTransaction().remove(roll).commitNow()
        idle(20000)
        assertEquals(10000L, roll.getViewModel().balance.value)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
