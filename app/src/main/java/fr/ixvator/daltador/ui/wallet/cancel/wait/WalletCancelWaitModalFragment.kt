/*
 * Shows a modal telling the user that a wallet cancellation is pending. It fills the base modal's
 * image, title, description, main button and close icon. Both the main button and the close icon
 * call the view model, which always answers with a Dismiss event. Observing that event finishes
 * the hosting activity, not only the modal.
 */
package fr.ixvator.daltador.ui.wallet.cancel.wait

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.R
import javax.inject.Inject

internal class WalletCancelWaitModalFragment : ModalFragment() {

    @Inject lateinit var factory: WalletCancelWaitViewModel.Factory

    private val viewModel: WalletCancelWaitViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before anything reads
        // viewModel, whose lazy delegate calls the factory on first access.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    private fun initViews() {
        getImageView().setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.p2p_vehicle_illus_annulation_achat
            )
        )

        getTitleTextView().text = getString(R.string.p2p_vehicle_wallet_cancel_wait_title)
        getTitleTextView().setTextColor(
            ContextCompat.getColor(
                requireContext(),
                fr.ixvator.design.R.color.design_typography_black
            )
        )

        getDescriptionTextView().text = getString(R.string.p2p_vehicle_wallet_cancel_wait_description)
        getDescriptionTextView().setTextColor(
            ContextCompat.getColor(
                requireContext(),
                fr.ixvator.design.R.color.design_typography_black
            )
        )

        getMainButton().text = getString(R.string.p2p_vehicle_wallet_cancel_wait_button)

        // Turns off the button's default all-caps and extra letter spacing so the label shows
        // exactly as the string resource spells it.
        getMainButton().isAllCaps = false
        getMainButton().letterSpacing = 0f
        getMainButton().setOnClickListener { viewModel.onAgreeClick() }

        getCloseIcon().setOnClickListener { viewModel.onCloseClick() }
    }

    private fun initViewModel() {
        // Dismiss is the only NavigationEvent. Reading exhaustive turns the when into an
        // expression, so adding a new sealed subclass will not compile until it is handled here.
        viewModel.navigationEvents.observeNotNull(this) { navigationEvent ->
            when (navigationEvent) {
                is WalletCancelWaitViewModel.NavigationEvent.Dismiss -> finish()
            }.exhaustive
        }
    }

    private fun finish() {
        // Finishes the whole activity, so dismissing the modal also closes the screen that hosts
        // it.
        requireActivity().finish()
    }

    companion object {
        const val TAG = "WalletCancelWaitModalFragment"

        fun newInstance() = WalletCancelWaitModalFragment()
    }
}
