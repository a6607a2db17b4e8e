/*
 * Bottom sheet that expands to full height when shown and hosts a composed screen. Its view reads
 * a query from the fragment arguments, builds a view model from it with the injected factory, and
 * passes that model and dismiss to the route.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch

import Af.n_2
import viewmodel.ViewModelFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import javax.inject.Inject

internal class ModifySavedSearchDialogFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Must be injected before the view model is built, or lateinit access throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateDialog(savedInstanceState: Bundle?): n_2 {
        val dialog = super.onCreateDialog(savedInstanceState)
        setFullHeightOnDialogShow(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return composedView {
            MaterialTheme(dimensions = LocalDimensions.current) {
                // requireArguments throws if the fragment was created without arguments.
                val query = ModifySavedSearchDialogQuery.fromNavBundle(requireArguments())
                val viewModel =
                    createViewModel { viewModelFactory.create(query) }
                ModifySavedSearchRoute(
                    viewModel = viewModel,
                    close = ::dismiss
                )
            }
        }
    }
}
