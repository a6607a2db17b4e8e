/*
 * Returns the host activity's ViewModelStore on each call, so view models kept there are scoped to
 * the activity rather than the fragment.
 */
package fr.ixvator.features.dallatra.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("RedundantLambdaOrAnonymousObject", "KotlinRedundantDiagnosticSuppress")
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
