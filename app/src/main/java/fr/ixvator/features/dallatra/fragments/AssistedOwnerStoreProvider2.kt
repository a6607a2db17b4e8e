/*
 * Casts an owner held as Any to ViewModelStoreOwner on each invocation and returns its store; a
 * wrong type fails only then.
 */
package fr.ixvator.features.dallatra.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("KotlinRedundantDiagnosticSuppress", "RedundantLambdaOrAnonymousObject")
internal class AssistedOwnerStoreProvider2(private val owner: Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (owner as ViewModelStoreOwner).viewModelStore
    }
}
