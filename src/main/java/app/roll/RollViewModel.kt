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
    private val maxValue = 10000
    private val minValue = 100

    @JvmField val limit = MutableLiveData<Long>(250000L)
    @JvmField val value = MutableLiveData<Int>(minValue)
    @JvmField val autoDecreaseEnabled = MutableLiveData<Boolean>(false)
    @JvmField val autoIncreaseEnabled = MutableLiveData<Boolean>(false)
    val increaseDelay = 100L
    val decreaseDelay = 100L
    var lastDeducted = 0L

    /**
     * Jobs run in their own scopes rather than viewModelScope, so they are cancelled here.
     */
    override fun onCleared() {
        increaseJob?.cancel()
        decreaseJob?.cancel()
    }

    fun scanAdapters(adapters: ArrayList<ElementsAdapter>, onComplete: (Long) -> Unit) {
        val scanList = ArrayList<Element>()

        // Throws if there are fewer than three adapters or one shows fewer than two elements.
        for (adapter in 0..2) {
            val target = adapters[adapter].lastElements[1]
            scanList.add(target)
        }

        var count = 0
        var last: Element? = null

        // Stars always count, and each non-Star is compared with the first non-Star seen. A
        // mismatch resets count, so it equals adapters.size only if all agree, e.g. Apple, Star,
        // Apple gives 3.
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

        // Runs whether or not every adapter matched.
        autoIncreaseEnabled.value = false
    }


    fun startAutoDecrease() {
        decreaseJob?.cancel()
        // Cancelling first keeps at most one decrease loop running.
        decreaseJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(decreaseDelay)

                val currentValue = value.value!!

                // Steps of 100 stop at minValue.
                if ((currentValue - 100) >= minValue) {
                    value.value = currentValue - 100
                }
            }
        }
    }

    fun startAutoIncrease() {
        increaseJob?.cancel()
        increaseJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(increaseDelay)

                val currentValue = value.value!!

                // Steps of 100 stay at or below limit; a null limit throws.
                if ((currentValue + 100) <= limit.value!!) {
                    value.value = currentValue + 100
                }
            }
        }
    }

    fun decrease() {
        val currentValue = value.value!!

        if ((currentValue - 100) >= minValue) {
            value.value = currentValue - 100
            // Only a successful step stops the auto-decrease loop.
            cancelDecrease()
        }
    }

    fun increase() {
        val currentValue = value.value!!

        if ((currentValue + 100) <= limit.value!!) {
            value.value = currentValue + 100
            cancelIncrease()
        }
    }

    fun deductBudget(amount: Int) {
        if (limit.value == null) return
        if (amount <= 0) return
        // Rejects amounts above limit, so limit never goes negative.
        if (limit.value!! < amount) return

        if (limit.value!! >= amount) {
            limit.value = limit.value!! - amount
            lastDeducted = amount.toLong()
        }
    }

    fun resetToMax() {
        value.value = maxValue
    }

    fun resetToMin() {
        value.value = minValue
    }

    fun cancelDecrease() {
        decreaseJob?.cancel()
    }

    fun cancelIncrease() {
        increaseJob?.cancel()
    }
}
