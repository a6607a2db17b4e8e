/*
 * Yields the host activity's default view-model factory. Each call reads it again, so the fragment
 * must be attached when invoked.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory by {
        fragment.requireActivity().defaultViewModelProviderFactory
    }
