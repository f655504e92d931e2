/*
 * Keeps a spin screen's state in LiveData: the balance, the stake amount and the spin flags. The
 * amount moves in steps of 100, with 100 as the floor and the balance as the ceiling. It moves
 * once per tap, or in repeating main-thread loops that a tap or onCleared cancels. scanAdapters
 * checks the adapters' middle elements for a win, and deductBudget takes stakes from the balance.
 */
package app.roll

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import model.Element

class RollViewModel(val repository: Repository) : ViewModel() {
    private var increaseJob: Job? = null
    private var decreaseJob: Job? = null
    private val maxAmount = 10000
    private val minAmount = 100

    @JvmField val balance = MutableLiveData<Long>(250000L)
    @JvmField val amount = MutableLiveData<Int>(minAmount)
    @JvmField val autoSpin = MutableLiveData<Boolean>(false)
    @JvmField val spinning = MutableLiveData<Boolean>(false)
    val increaseDelay = 100L
    val decreaseDelay = 100L
    var lastDeducted = 0L

    /**
     * The loops run in standalone scopes rather than viewModelScope, so they stop only through
     * these cancels.
     */
    override fun onCleared() {
        increaseJob?.cancel()
        decreaseJob?.cancel()
    }

    /**
     * Needs at least three adapters, each with two or more lastElements, since indexes 0..2 and 1
     * are read.
     */
    fun scanAdapters(adapters: ArrayList<ElementsAdapter>, onComplete: (Long) -> Unit) {
        val scanList = ArrayList<Element>()

        for (adapter in 0..2) {
            val target = adapters[adapter].lastElements[1]
            scanList.add(target)
        }

        var count = 0
        var last: Element? = null

        // Star matches anything, and the first non-Star sets the reference name. Example: Cherry,
        // Star, Cherry gives counts 1, 2, 3, so three adapters report 3L. Cherry, Plum resets the
        // count to 0.
        for (adapter in adapters) {
            val current = adapter.lastElements[1]

            // no reference element yet
            // and the current field is not a star
            if (last == null && current.name != "Star") {
                count++
                last = current
                continue
            }

            if (current.name == "Star") {
                count++
                continue
            }

            // if our last is the same value as the current
            // increase our counter by one
            if (last?.name.equals(current.name)) {
                count++
            } else {
                count = 0
            }
        }

        if (count == adapters.size) {
            onComplete.invoke(3L)
        }

        // Spinning is cleared whether or not the scan won.
        spinning.value = false
    }


    fun startAutoDecrease() {
        decreaseJob?.cancel()
        // Cancelling first keeps at most one decrease loop alive. Each 100 ms tick lowers the
        // amount by 100 until the next step would drop below 100.
        decreaseJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(decreaseDelay)

                val currentValue = amount.value!!

                // Steps of 100 stop at minAmount.
                if ((currentValue - 100) >= minAmount) {
                    amount.value = currentValue - 100
                }
            }
        }
    }

    fun startAutoIncrease() {
        increaseJob?.cancel()
        increaseJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(increaseDelay)

                val currentValue = amount.value!!

                // Steps of 100 stay at or below balance; a null balance throws.
                if ((currentValue + 100) <= balance.value!!) {
                    amount.value = currentValue + 100
                }
            }
        }
    }

    fun decrease() {
        // At 100 nothing changes, and a running auto-decrease keeps going, because it is only
        // cancelled after a successful step.
        val currentValue = amount.value!!

        if ((currentValue - 100) >= minAmount) {
            amount.value = currentValue - 100
            cancelDecrease()
        }
    }

    fun increase() {
        val currentValue = amount.value!!

        // The upper bound is the balance, not maxAmount. For example, amount 9900 with balance
        // 10000 can reach 10000 but not 10100.
        if ((currentValue + 100) <= balance.value!!) {
            amount.value = currentValue + 100
            cancelIncrease()
        }
    }

    /**
     * The parameter shadows the amount LiveData. A successful deduction also records the stake in
     * lastDeducted.
     */
    fun deductBudget(amount: Int) {
        if (balance.value == null) return
        if (amount <= 0) return
        // Rejects amounts above balance, so balance never goes negative.
        if (balance.value!! < amount) return

        if (balance.value!! >= amount) {
            balance.value = balance.value!! - amount
            lastDeducted = amount.toLong()
        }
    }

    fun resetToMax() {
        amount.value = maxAmount
    }

    fun resetToMin() {
        amount.value = minAmount
    }

    fun cancelDecrease() {
        decreaseJob?.cancel()
    }

    fun cancelIncrease() {
        increaseJob?.cancel()
    }
}
