package fr.ixvator.common.coroutines

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job

/**
 * Property delegate that holds a [Job]: assigning a new job cancels the one held before, so only
 * the latest job keeps running.
 */
class CancelPreviousJob : ReadWriteProperty<Any?, Job?> {

    private var job: Job? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Job? = job

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Job?) {
        job?.cancel()
        job = value
    }
}
