/*
 * Runs four Robolectric scenarios against both slot-table screens. Each subclass supplies the
 * activity class and a function that returns that screen's reel adapters. The tests click buttons
 * and read text views, and they fix the reels before a spin so the outcome is known. The main
 * looper's clock is moved by hand so that spin delays pass without waiting.
 */
package com.example.fav_info_notes.ui.table

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.roll.ElementsAdapter
import com.example.fav_info_notes.ui.table.ancient.AncientTableActivity
import com.example.fav_info_notes.ui.table.candy.CandyTableActivity
import com.jokerinfogamer33.R
import data.ElementData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import prefs.PreferencesManager
import java.time.Duration

/** The candy and the ancient table, each started as home's promos start them. */
abstract class TableActivityTest<A : Activity>(private val type: Class<A>, private val reels: (A) -> List<ElementsAdapter>) {
    /**
     * Reassigned by every open(), so pause, stop, destroy and recreate always act on the latest
     * screen.
     */
    private lateinit var host: ActivityController<A>

    private fun open(): A {
        host = Robolectric.buildActivity(type).setup()
        return host.get()
    }

    private fun A.click(id: Int) = findViewById<View>(id).performClick()
    private fun A.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Runs the delayed spin and payout work by moving the paused main looper's clock forward.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Gives reel i thirty copies of the symbol at symbols[i], so every stop shows that symbol;
     * symbols needs at least one entry per reel.
     */
    private fun A.arrange(vararg symbols: Int) = reels(this).forEachIndexed { i, reel ->
        reel.setElements(ArrayList(List(30) { ElementData.elements[symbols[i]] }))
    }

    @Test
    fun betButtons() {
        PreferencesManager(RuntimeEnvironment.getApplication()).storeBalance(250L)
        val table = open()
        table.click(R.id.btn_increase_amount)
        table.click(R.id.btn_increase_amount)
        assertEquals("200", table.text(R.id.tv_current_amount))
        table.click(R.id.btn_decrease_amount)
        table.click(R.id.btn_decrease_amount)
        assertEquals("100", table.text(R.id.tv_current_amount))
        table.click(R.id.btn_max_amount)
        // Max goes to 10000 although only 250 is stored, because the balance is checked on spin,
        // not when the bet is set.
        assertEquals("10000", table.text(R.id.tv_current_amount))
        table.click(R.id.btn_min_amount)
        assertEquals("100", table.text(R.id.tv_current_amount))
    }

    @Test
    fun spinDeductsAndArrangedWinPays() {
        val table = open()
        table.arrange(8, 0, 0) // Star is wild: Star Cherry Cherry pays (15 + 1.5 + 1.5) / 3 * 100 + 100
        table.click(R.id.btn_roll)
        assertEquals("249900", table.text(R.id.tv_roll_balance))
        idle(3500)
        // Worked through: (15 + 1.5 + 1.5) / 3 = 6, times the 100 bet is 600, plus the 100 staked
        // is 700, so 249900 + 700 = 250600.
        assertEquals("250600", table.text(R.id.tv_roll_balance))
        assertEquals("You win", ShadowToast.getTextOfLatestToast())
        // The win marks element 1 of each reel's last shown elements as highlighted.
        assertTrue(reels(table).all { it.lastElements[1].highlighted })
    }

    @Test
    fun betAboveBalanceToastsAndBalanceIsKeptAndBackFinishes() {
        PreferencesManager(RuntimeEnvironment.getApplication()).storeBalance(5000L)
        var table = open()
        // This mix pays nothing, so the first spin only takes 100, which leaves 4900.
        table.arrange(0, 1, 0)
        table.click(R.id.btn_roll)
        idle(4000)
        table.click(R.id.btn_max_amount)
        table.click(R.id.btn_roll)
        assertEquals("No enough of balance", ShadowToast.getTextOfLatestToast())
        assertEquals("4900", table.text(R.id.tv_roll_balance))
        table.click(R.id.image_back_table)
        assertTrue(table.isFinishing)
        // The first screen is torn down fully before a fresh one is built, so 4900 on the new
        // screen shows the balance was stored.
        host.pause().stop().destroy()
        table = open()
        assertEquals("4900", table.text(R.id.tv_roll_balance))
    }

    @Test
    fun autoSpinEndsWithItsScreen() {
        PreferencesManager(RuntimeEnvironment.getApplication()).storeBalance(40000L)
        var table = open()
        table.arrange(0, 1, 0)
        table.click(R.id.btn_max_amount)
        table.click(R.id.btn_auto)
        // Recreating gives new reel adapters, so the symbols are arranged again.
        table = host.recreate().get()
        table.arrange(0, 1, 0)
        assertEquals("20000", table.text(R.id.tv_roll_balance)) // the new screen spins at once
        idle(4100)
        // Only one more 10000 spin ran; had the destroyed screen's loop also spun, the balance
        // would be 0.
        assertEquals("10000", table.text(R.id.tv_roll_balance)) // the old screen's loop spins no more
        table.click(R.id.image_back_table)
        idle(20000)
        // 10000 still covers one more max bet, so the unchanged balance shows that auto-spin
        // stopped when the screen went back.
        assertEquals("10000", table.text(R.id.tv_roll_balance))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}

@RunWith(RobolectricTestRunner::class)
class CandyTableActivityTest : TableActivityTest<CandyTableActivity>(CandyTableActivity::class.java, { it.adapters })

@RunWith(RobolectricTestRunner::class)
class AncientTableActivityTest : TableActivityTest<AncientTableActivity>(AncientTableActivity::class.java, { it.reels })
