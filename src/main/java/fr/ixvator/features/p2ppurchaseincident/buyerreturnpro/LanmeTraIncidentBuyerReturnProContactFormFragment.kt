/*
 * Bottom sheet dialog that renders the buyer return contact form in Compose. Its view model comes
 * from Hilt and is scoped to this fragment. The form's close callback dismisses the sheet.
 * getTheme returns a fixed style resource so the dialog is built with that theme.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerreturnpro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contactform.BuyerReturnProContactFormViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanmeTraIncidentBuyerReturnProContactFormFragment : BottomSheetDialogFragment() {

    private val viewModel: BuyerReturnProContactFormViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(d1_2.c)
        setContent {
            BuyerReturnProContactFormView(
                viewModel = viewModel,
                onCloseClick = { dismiss() }
            )
        }
    }

    override fun getTheme(): Int = 2132149365
}
