/*
 * Supplies the host activity's default ViewModel factory each time it is invoked, so view models
 * are built through the activity.
 */
package fr.ixvator.features.dallatra.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("RedundantLambdaOrAnonymousObject", "KotlinRedundantDiagnosticSuppress")
internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached at call time.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
