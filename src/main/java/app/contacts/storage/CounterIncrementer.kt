/*
 * Reads the counter stored under SolbeNiaCapping.KEY through Qf0.t_2.r, adds one, saves the result
 * back to the same key and returns it. For example, a stored 4 becomes 5.
 */
package app.contacts.storage

import app.preferences.keys.SolbeNiaCapping
import app.preferences.store.observe
import app.preferences.store.save

class CounterIncrementer(dataStore: V2.f_2<*>, kind: Int) {
    val dataStore: V2.f_2<*>

    init {
        when (kind) {
            1 -> this.dataStore = dataStore
            else -> this.dataStore = dataStore
        }
    }

    suspend fun increment(): Int {
        val currentValue = Qf0.t_2.r(dataStore.observe(SolbeNiaCapping.KEY)) as Number
        val newValue = currentValue.toInt() + 1
        dataStore.save(SolbeNiaCapping.KEY, newValue)
        return newValue
    }
}
