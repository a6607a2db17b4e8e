/*
 * Casts an owner held as Any to ViewModelStoreOwner on each call and returns its store; a wrong
 * owner throws ClassCastException.
 */
package fr.ixvator.features.dallatra.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("KotlinRedundantDiagnosticSuppress", "RedundantLambdaOrAnonymousObject")
internal class AssistedOwnerStoreProvider(private val owner: Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (owner as ViewModelStoreOwner).viewModelStore
    }
}
