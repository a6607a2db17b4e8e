/*
 * Holds an initialization flag, starting false, that callers set and collectors observe as a
 * StateFlow.
 */
package com.belrevex.commercialsdk.init_status

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class LibertyInitStatusManager {

    private val _isInitialized = MutableStateFlow(false)
    public fun isInitialized(): StateFlow<Boolean> = _isInitialized

    public fun updateInitializationStatus(isInitialized: Boolean) {
        // Assigning an equal value emits nothing.
        _isInitialized.value = isInitialized
    }
}
