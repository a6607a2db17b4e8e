/*
 * Shows the wallet cancel request screen and forwards each tap to the view model. The view model's
 * navigation events then open the wait modal or the confirmation modal, or close the activity. The
 * agreement travels from newInstance through the fragment arguments into the injected factory on
 * the first read of viewModel. The binding exists only between onCreateView and onDestroyView.
 */
package fr.ixvator.daltador.ui.wallet.cancel.request

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.daltador.R
import fr.ixvator.daltador.databinding.FragmentWalletCancelRequestBinding
import fr.ixvator.daltador.ui.wallet.cancel.confirmation.WalletCancelConfirmationModalFragment
import fr.ixvator.daltador.ui.wallet.cancel.request.WalletCancelRequestViewModel.NavigationEvent
import fr.ixvator.daltador.ui.wallet.cancel.wait.WalletCancelWaitModalFragment
import javax.inject.Inject

/**
 * User initiates request to cancel a wallet agreement.
 */
internal class WalletCancelRequestFragment : Fragment() {

    private var _binding: FragmentWalletCancelRequestBinding? = null
    /**
     * Throws if read while there is no view, before onCreateView or after onDestroyView.
     */
    private val binding: FragmentWalletCancelRequestBinding
        get() = requireNotNull(_binding)

    @Inject
    lateinit var factory: WalletCancelRequestViewModel.Factory

    /**
     * The producer runs on first access and sets the agreement just before returning the factory.
     * A missing argument fails here rather than later inside create.
     */
    private val viewModel: WalletCancelRequestViewModel by viewModels {
        factory.agreement = requireNotNull(arguments?.getParcelable<Agreement>(ARG_AGREEMENT))
        return@viewModels factory
    }

    override fun onAttach(context: Context) {
        // Must run before any read of viewModel, since the lazy producer dereferences the injected
        // factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWalletCancelRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // This is the first read of viewModel, which creates it through the factory unless this
        // fragment's store already holds one.
        initViewModel()
    }

    private fun initViews() = with(binding) {
        noWireDoneButton.buttonLabel.setText(R.string.p2p_vehicle_wallet_cancel_request_action_no_wire)
        noWireDoneButton.mainLayout.setOnClickListener { viewModel.onNoWireDoneClick() }

        wireDoneButton.buttonLabel.setText(R.string.p2p_vehicle_wallet_cancel_request_action_wire)
        wireDoneButton.mainLayout.setOnClickListener { viewModel.onWireDoneClick() }

        closeIcon.setOnClickListener { viewModel.onCloseClick() }
    }

    private fun initViewModel() {
        // Observed with the view lifecycle as owner, so each view recreation has a single observer;
        // the when is forced exhaustive so a new event type fails to compile until handled.
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is NavigationEvent.ShowWaitForWire -> showWaitUi()
                is NavigationEvent.ShowCancelConfirmation -> showConfirmationUi(it.agreement)
                is NavigationEvent.Dismiss -> finish()
            }.exhaustive
        }
    }

    private fun showWaitUi() {
        // Both modals go into the activity's root content container through the parent manager,
        // tagged with their class name.
        parentFragmentManager.replaceFragment(
            android.R.id.content,
            WalletCancelWaitModalFragment.newInstance(),
            "WalletCancelWaitModalFragment"
        )
    }

    private fun showConfirmationUi(agreement: Agreement) {
        parentFragmentManager.replaceFragment(
            android.R.id.content,
            WalletCancelConfirmationModalFragment.newInstance(
                agreement = agreement
            ),
            "WalletCancelConfirmationModalFragment"
        )
    }

    private fun finish() {
        // Closes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance stays alive.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "WalletCancelRequestFragment"
        private const val ARG_AGREEMENT = "arg:agreement"

        fun newInstance(
            agreement: Agreement
        ) = WalletCancelRequestFragment().apply {
            // Stores the agreement as a Parcelable argument, so it survives fragment recreation
            // and the viewModels producer can read it back.
            arguments = bundleOf(ARG_AGREEMENT to agreement)
        }
    }
}
