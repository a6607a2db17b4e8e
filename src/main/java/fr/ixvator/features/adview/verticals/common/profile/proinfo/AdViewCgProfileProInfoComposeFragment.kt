/*
 * Shows the company profile in a dialog whose view is a ComposeHost rendering ProInfoContent bound
 * to the view model. The view model comes from the Hilt assisted factory, which receives the
 * fragment's arguments Bundle. The fragment must therefore be created with arguments, or
 * requireArguments throws. Before the dialog is returned, it gets a BottomSheetShowListener as its
 * show listener.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.composeblocks.BottomSheetShowListener
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

class AdViewCgProfileProInfoComposeFragment : Hilt_AdViewCgProfileProInfoComposeFragment() {

    @Inject
    lateinit var viewModelFactory: AdViewCgProfileProViewModel.Factory

    private val viewModel: AdViewCgProfileProViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AdViewCgProfileProViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )

    // The return type follows the dialog type declared by the base class
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener(BottomSheetShowListener(dialog))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost(this) {
            ProInfoContent(viewModel)
        }
    }
}
