/*
 * Release implementation of IxbeNiaConfig that always reports enforcement as off and rejects every
 * write.
 */
package fr.ixvator.libraries.ixbenia.internal

import fr.ixvator.libraries.ixbenia.IxbeNiaConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This implementation is used in release
 * */
@Singleton
class IxbeNiaConfigImpl @Inject constructor() : IxbeNiaConfig {
    override var isIxbeNiaEnforced: Boolean
        get() = false
        set(value) {
            // error() throws IllegalStateException, so any assignment fails at runtime.
            error("Should not be called in release build.")
        }
}
