/*
 * Hosts the pro account phone-number screen in a fragment whose view is a ComposeView. A
 * Hilt-scoped view model supplies the phone-number state as LiveData, which is turned into Compose
 * state. Save and text-change events go back to the view model, and closing ends the activity.
 */
package fr.ixvator.features.accountphonenumberpro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.accountphonenumberpro.viewmodel.AccountPhoneNumberProViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Fragment for phone number.
 */
@AndroidEntryPoint
class AccountPhoneNumberProComposeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle, not the fragment, so the composition is released
        // when the view is torn down even if the fragment survives.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            LighthouseTheme(useNewColors = true, useNewTypography = false) {
                val viewModel: AccountPhoneNumberProViewModel = hiltViewModel()
                // With no initial value, state is null until the LiveData first emits, so the
                // screen must handle a null state.
                val state by viewModel.phoneNumberState.observeAsState()
                // The close callback finishes the whole hosting activity, not only this fragment.
                AccountPhoneNumberProScreen(
                    state = state,
                    onSaveClick = viewModel::onButtonClicked,
                    onClickToClose = { requireActivity().finish() },
                    onPhoneNumberChange = viewModel::onPhoneNumberChange
                )
            }
        }
    }

    companion object {
        fun newInstance(): AccountPhoneNumberProComposeFragment =
            AccountPhoneNumberProComposeFragment()
    }
}
