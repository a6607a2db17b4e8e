package fr.ixvator.common.utils

import javax.inject.Inject

/**
 * The wall clock: the binding `CommonModule` gives any injected [CurrentTimeProvider].
 */
class SystemCurrentTimeProvider @Inject constructor() : CurrentTimeProvider {
    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
