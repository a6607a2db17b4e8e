/*
 * Shows the payment confirmation for one order. A view model, built from the order UUID in the
 * fragment arguments, loads the order, and a Compose view shows a loader, or an error with retry,
 * in the meantime. When an order arrives, that view is hidden and a child fragment chosen by the
 * order's payment vertical goes into the container. System back presses are forwarded to the
 * activity-scoped shared payment view model. Dependencies come from Hilt or, if Hilt did not
 * inject, from an application entry point in onAttach, which runs before the view model is first
 * read.
 */
package fr.ixvator.features.paymentconfirmation.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.migration.OptionalInject
import dagger.hilt.android.migration.OptionalInjectCheck
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.features.paymentconfirmation.R
import fr.ixvator.features.paymentconfirmation.databinding.PaymentConfirmationNewFragmentBinding
import fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.PaymentConfirmationBdcFragment
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.PaymentConfirmationDefaultFragment
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.error.PaymentConfirmationError
import fr.ixvator.features.paymentconfirmation.ui.verticals.ldv.PaymentConfirmationLdvFragment
import fr.ixvator.features.paymentconfirmation.ui.verticals.premium.PaymentConfirmationPremiumFragment
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import fr.ixvator.libraries.paymentcore.model.Vertical
import fr.ixvator.libraries.paymentcore.model.paymentVertical
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject

@OptionalInject
@AndroidEntryPoint
internal class PaymentConfirmationNewFragment :
    Hilt_PaymentConfirmationNewFragment(R.layout.payment_confirmation_new_fragment) {

    /**
     * Assigned either by Hilt or by injectDependencies; the view model delegate reads it only on
     * first access, so it must be set by then.
     */
    @Inject
    internal lateinit var viewModelFactory: PaymentConfirmationViewModel.Factory
    private val binding by viewBinding(PaymentConfirmationNewFragmentBinding::bind)
    private val sharedPaymentViewModel: SharedPaymentViewModel by activityViewModels()

    /**
     * Built lazily against this fragment's viewModelStore, so the same instance survives
     * configuration changes; the bundle lambda supplies the defaults for the SavedStateHandle
     * given to viewModelFactory.create.
     */
    private val viewModel: PaymentConfirmationViewModel by OverridableLazyDelegate {
        val factory = SavedStateViewModelFactory(
            owner = this,
            bundle = {
                val arguments = requireArguments()
                // The order UUID is mandatory to build the view model
                val orderUuid: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getSerializable("extra:order_uuid", UUID::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getSerializable("extra:order_uuid") as UUID?
                }
                checkNotNull(orderUuid) {
                    "extra:order_uuid serializable value is required but not present in the bundle."
                }
                bundleOf(
                    "extra:order_uuid" to orderUuid,
                )
            },
            producer = { savedStateHandle -> viewModelFactory.create(savedStateHandle) },
        )
        ViewModelProvider(viewModelStore, factory)[PaymentConfirmationViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With OptionalInject the fragment may sit in an activity that Hilt does not manage; in
        // that case the field is filled by hand.
        if (!OptionalInjectCheck.wasInjectedByHilt(this)) injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle and enabled from the start, so back presses
        // only report ConfirmationBackClicked instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            onPhysicalBackClicked()
        }
        initLoaderErrorComposeView()
        initViewModel()

        // Loading starts only on a fresh creation; after a configuration change the retained view
        // model keeps its state, so no second load is started.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    private fun onPhysicalBackClicked() {
        sharedPaymentViewModel.onNavigationEvent(PaymentEvent.ConfirmationBackClicked)
    }

    private fun initViewModel() {
        // Null orders are skipped; each emitted order hides the loader/error view and replaces the
        // vertical fragment.
        viewModel.orderState.observeNotNull(viewLifecycleOwner) { order ->
            binding.loaderErrorComposeView.isVisible = false

            showConfirmation(
                when (order.paymentVertical) {
                    Vertical.OTHER -> {
                        PaymentConfirmationDefaultFragment
                            .newInstance(order) to "PAYMENT_CONFIRMATION_DEFAULT_FRAGMENT"
                    }

                    Vertical.LDV -> {
                        PaymentConfirmationLdvFragment.newInstance(order) to
                            "PAYMENT_CONFIRMATION_LDV_FRAGMENT"
                    }

                    Vertical.BDC -> {
                        PaymentConfirmationBdcFragment.newInstance(order) to
                            "PAYMENT_CONFIRMATION_BDC_FRAGMENT"
                    }

                    Vertical.PREMIUM -> {
                        PaymentConfirmationPremiumFragment.newInstance(
                            orderDto = order,
                            legalText = arguments?.getString("extra:legal_text")
                        ) to "payment_confirmation_premium_fragment"
                    }
                }
            )
        }
    }

    /**
     * Passes the pair's tag, plus a factory that returns the already built fragment, to
     * replaceFragmentLazy for the vertical container.
     */
    private fun showConfirmation(
        fragmentTagPair: Pair<Fragment, String>
    ) {
        childFragmentManager.replaceFragmentLazy(
            containerViewId = binding.verticalConfirmationContainer.id,
            tag = fragmentTagPair.second,
            factory = { fragmentTagPair.first },
        )
    }

    fun initLoaderErrorComposeView() {
        binding.loaderErrorComposeView.apply {
            // Composition is disposed only when the view tree lifecycle is destroyed, matching the
            // binding's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.loaderErrorState.collectAsState()
                LighthouseTheme(false) {
                    // The two states are checked independently, so both can show at once, with the
                    // error drawn after the loader; retry reruns onInit.
                    if (state.loaderState == PaymentConfirmationViewModel.LoaderState.Show) {
                        LoadingScreen()
                    }
                    if (state.errorState == PaymentConfirmationViewModel.ErrorState.Show) {
                        PaymentConfirmationError(
                            onRetryClicked = viewModel::onInit,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
    }

    /**
     * Fallback when Hilt did not inject: the factory is taken from the singleton component through
     * the application context.
     */
    private fun injectDependencies() {
        val fragmentEntryPoint = EntryPointAccessors.fromApplication(
            requireContext(),
            FragmentEntryPoint::class.java
        )

        this@PaymentConfirmationNewFragment.viewModelFactory =
            fragmentEntryPoint.getPaymentConfirmationViewModel()
    }

    /**
     * Installed in SingletonComponent so that EntryPointAccessors.fromApplication can reach it
     * without a Hilt-managed host.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FragmentEntryPoint {
        fun getPaymentConfirmationViewModel(): PaymentConfirmationViewModel.Factory
    }
}
