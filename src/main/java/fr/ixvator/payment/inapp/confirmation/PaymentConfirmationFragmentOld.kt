/*
 * Shows the screen that confirms a finished in-app payment. Its arguments carry the payment args,
 * the order id and the payment method, which the per-fragment ViewModel and the message builders
 * read. When the view is created, the fragment observes three LiveData streams from the ViewModel
 * and asks it to load the order. Each UI model emission re-renders the toolbar, header, price
 * breakdown, thanks message, merchant info and exit button, and each error emission shows an error
 * view with a retry button. Back, toolbar-up and exit do not navigate here but send events to the
 * activity-scoped SharedPaymentViewModel.
 */
package fr.ixvator.payment.inapp.confirmation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.common.utils.DateUtils
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentConfirmationMerchantDetail
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel
import fr.ixvator.payment.R
import fr.ixvator.payment.databinding.PaymentConfirmationFragmentOldBinding
import fr.ixvator.payment.inapp.confirmation.model.PaymentConfirmationUiModel
import fr.ixvator.payment.inapp.shared.model.mapToPayableItemUi
import java.util.Date
import java.util.UUID
import javax.inject.Inject

@OpenForTesting
internal open class PaymentConfirmationFragmentOld : Fragment(R.layout.payment_confirmation_fragment_old),
    LoaderInterface {

    /**
     * Set by LbcInjection.inject in onAttach, so it must not be read earlier; only the ViewModel
     * factory lambda reads it.
     */
    @Inject
    internal lateinit var viewModelFactory: PaymentConfirmationViewModel.Factory

    // Set when the factory builds a new ViewModel, which has no state to re-emit yet.
    private var isNewViewModel = false

    /**
     * Built on first access, in onViewCreated. ViewModelProvider calls the factory lambda only
     * when this fragment's ViewModelStore has no PaymentConfirmationViewModel yet, so arguments
     * are parsed and a new instance is made only then.
     */
    private val viewModel: PaymentConfirmationViewModel by OverridableLazyDelegate {
        val factory = SavedStateViewModelFactory(this, { null }) { _: SavedStateHandle ->
            val bundle = requireArguments()
            // API 33 added the class-typed getParcelable and getSerializable; older devices use
            // the untyped calls. A missing key gives null on both paths and reaches the throw.
            val paymentArgs = (
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(ARG_PAYMENT_ARGS, PaymentArgs::class.java)
                } else {
                    bundle.getParcelable<PaymentArgs>(ARG_PAYMENT_ARGS)
                }
                ) ?: throw IllegalStateException("$ARG_PAYMENT_ARGS parcelable value is required but not present in the bundle.")
            val orderId = (
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(ARG_ORDER_ID, UUID::class.java)
                } else {
                    bundle.getSerializable(ARG_ORDER_ID) as UUID?
                }
                ) ?: throw IllegalStateException("$ARG_ORDER_ID serializable value is required but not present in the bundle.")
            // Set only on this creation path, so onViewCreated can tell a fresh ViewModel from one
            // kept across a configuration change.
            isNewViewModel = true
            viewModelFactory.create(
                args = paymentArgs,
                orderId = orderId,
            )
        }
        ViewModelProvider(viewModelStore, factory)[PaymentConfirmationViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so its instance is shared beyond this fragment; every
     * navigation request from this screen goes through it.
     */
    internal val sharedPaymentViewModel: SharedPaymentViewModel by activityViewModels()

    private val binding: PaymentConfirmationFragmentOldBinding by viewBinding(PaymentConfirmationFragmentOldBinding::bind)

    /**
     * Read at most once, the first time a message or price builder needs it; throws if the
     * argument is absent.
     */
    private val paymentMethod: PaymentMethod by lazy {
        val bundle = requireArguments()
        (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(ARG_PAYMENT_METHOD_TYPE, PaymentMethod::class.java)
            } else {
                bundle.getParcelable<PaymentMethod>(ARG_PAYMENT_METHOD_TYPE)
            }
            ) ?: throw IllegalStateException("$ARG_PAYMENT_METHOD_TYPE parcelable value is required but not present in the bundle.")
    }

    override val loaderContainer: View
        get() = binding.root

    /**
     * Injects before calling super, so viewModelFactory is set before any later lifecycle step can
     * build the ViewModel.
     */
    override fun onAttach(context: Context) {
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed and
        // does not pile up when the view is rebuilt.
        handlePhysicalBack()

        viewModel.uiModelState.observeNotNull(viewLifecycleOwner, ::handleState)

        // The error payload is ignored; any non-null emission shows the error view.
        viewModel.errorState.observeNotNull(viewLifecycleOwner) {
            handleError(true)
        }

        viewModel.loaderState.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is PaymentConfirmationViewModel.LoaderState.Show -> showRequestLoader()
                is PaymentConfirmationViewModel.LoaderState.Hide -> hideRequestLoader()
            }
        }

        // Loads on the first creation or when a new ViewModel was built, as after a process
        // restore. After a configuration change, the retained ViewModel's LiveData re-emits its
        // last state, so reloading would send a second request.
        if (savedInstanceState == null || isNewViewModel) {
            // Cleared so only the first view built after the ViewModel's creation triggers a load.
            isNewViewModel = false
            viewModel.loadOrder()
        }
    }

    /**
     * Each emission rewrites the screen from scratch; template parts that are null either keep the
     * layout's existing text or hide their view.
     */
    private fun handleState(state: PaymentConfirmationUiModel) {

        setUpToolbar(state.displayToolbar)

        fillHeaderTitle(state.paymentConfirmationTemplate?.headerTemplate?.title)

        fillPriceInfo(state.order)

        fillConfirmationMessage(state)

        fillConfirmationHeaderDetail(state.paymentConfirmationTemplate?.headerTemplate?.detail)

        fillMerchantInfo(state.paymentConfirmationTemplate?.bodyTemplate?.merchantDetail)

        setUpExitPaymentButton(state.paymentConfirmationTemplate?.footerTemplate?.buttonExitPaymentText)
    }

    private fun fillHeaderTitle(headerTitle: String?) {
        headerTitle?.let { binding.paymentConfirmationTitle.text = it }
    }

    private fun fillConfirmationMessage(state: PaymentConfirmationUiModel) {
        // The when is exhaustive, so a new PaymentMethod subtype needs a branch here and in
        // fillPricingInfo. Credit is matched with "is", the others as single objects.
        val thanksMsgRes = when (paymentMethod) {
            is PaymentMethod.Credit -> R.string.payment_confirmation_thanks_credit_old
            PaymentMethod.BankCard,
            PaymentMethod.EWallet,
            PaymentMethod.Installments3x,
            PaymentMethod.Installments4x,
            PaymentMethod.Paypal,
                -> R.string.payment_confirmation_thanks_old
        }

        // The string gets the formatted order total and the date when this renders, taken from the
        // device clock and formatted with DATE_FORMAT as day/month/four-digit year.
        var thanksMsg = getString(
            thanksMsgRes,
            state.order.total.toString(priceDisplayPrecision = true),
            DateUtils.toString(DATE_FORMAT, Date()),
        )
        (paymentMethod as? PaymentMethod.Credit)?.remainingCredit
            ?.let { remainingCredit ->
                val remainingCreditMsg = R.string.payment_credit_confirmation_remaining_credits_text_old
                // Added directly after the thanks text with no separator, and only for Credit
                // payments whose remainingCredit is non-null.
                thanksMsg += getString(remainingCreditMsg, remainingCredit.toString(priceDisplayPrecision = true))
            }
        binding.paymentMajorConfirmationMessage.text = thanksMsg

        // A missing custom message hides its view instead of leaving stale or placeholder text.
        state.paymentConfirmationTemplate?.headerTemplate?.message
            ?.let {
                binding.paymentMajorConfirmationCustomMessage.text = it
            }
            ?: run { binding.paymentMajorConfirmationCustomMessage.isGone = true }
    }

    private fun fillConfirmationHeaderDetail(customHeaderDetail: String?) {
        customHeaderDetail?.let { binding.paymentConfirmationHeaderCustomDetail.text = it }
            ?: run { binding.paymentConfirmationHeaderCustomDetail.isGone = true }
    }

    private fun fillMerchantInfo(merchantDetail: PaymentConfirmationMerchantDetail?) {
        merchantDetail?.detail?.let { binding.merchantDetail.text = it }
        merchantDetail?.address?.let { binding.merchantAddress.text = it }
    }

    private fun fillPriceInfo(order: PaymentOrder) {
        // Credit payments hide the whole body container, so the transaction id, total, breakdown
        // and paid-with line are never filled for them.
        if (paymentMethod is PaymentMethod.Credit) {
            binding.paymentConfirmationBodyContainer.isGone = true
        } else {
            fillPricingInfo(order)
        }
    }

    private fun setUpExitPaymentButton(buttonText: String?) {
        buttonText?.let { binding.paymentConfirmationExitButton.text = it }
        // Set on every emission; each call replaces the previous listener, so clicks never fire
        // twice.
        binding.paymentConfirmationExitButton.setOnClickListener { finishAndExit() }
    }

    private fun setUpToolbar(visibility: Boolean) {
        binding.paymentConfirmationAppBarLayout.isVisible = visibility
        // A hidden toolbar is not installed as the support action bar.
        if (!visibility) return

        requireAppCompatActivity().run {
            setSupportActionBar(binding.paymentConfirmationToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.paymentConfirmationToolbar.setNavigationOnClickListener {
            // Sends the same event as the physical back callback, so both exits behave alike.
            sharedPaymentViewModel.onNavigationEvent(PaymentEvent.ConfirmationBackClicked)
        }
    }

    private fun handlePhysicalBack() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            sharedPaymentViewModel.onNavigationEvent(PaymentEvent.ConfirmationBackClicked)
        }
    }

    private fun fillPricingInfo(order: PaymentOrder) {
        binding.paymentConfirmationTrasactionId.text =
            getString(R.string.payment_confirmation_transaction_id_old, order.numTransaction)
        binding.paymentConfirmationTotalPrice.text =
            getString(R.string.payment_confirmation_total_price_old, order.total.toString(priceDisplayPrecision = true))

        // Each payable item becomes "description : price". A newline is added while index is below
        // order.items.size - 1, so with two items index 0 gets one and index 1 does not, giving
        // two lines and no trailing break.
        binding.paymentConfirmationPricingInfo.text = order.mapToPayableItemUi().mapIndexed { index, it ->
            val builder = StringBuilder()
            builder.append("${it.description} : ${it.price.toString(priceDisplayPrecision = true)}")
            if (index < order.items.size.minus(1)) builder.appendLine()
            return@mapIndexed builder.toString()
        }.joinToString("")

        val totalPrice = order.total.toString(priceDisplayPrecision = true)
        binding.payedWithMethod.run {
            // Credit and Paypal leave payedWithMethod as the layout set it; Credit never gets here
            // because fillPriceInfo branches it away.
            when (paymentMethod) {
                is PaymentMethod.EWallet -> text = getString(R.string.payment_confirmation_payed_with_ewallet_old, totalPrice)
                is PaymentMethod.BankCard -> text = getString(R.string.payment_confirmation_payed_with_cb_old, totalPrice)
                is PaymentMethod.Installments3x -> {
                    text = getString(R.string.payment_confirmation_payed_with_installements_3x_old, totalPrice)
                }
                is PaymentMethod.Installments4x -> {
                    text = getString(R.string.payment_confirmation_payed_with_installements_4x_old, totalPrice)
                }
                is PaymentMethod.Credit,
                PaymentMethod.Paypal,
                    -> Unit
            }
        }
    }

    private fun finishAndExit() {
        sharedPaymentViewModel.onNavigationEvent(PaymentEvent.Exit)
    }

    /**
     * handleError(false) only hides the view and returns, which the retry listener uses before it
     * reloads.
     */
    private fun handleError(show: Boolean) {
        binding.errorView.isVisible = show
        if (!show) return
        binding.errorView.setProperties(
            title = R.string.payment_confirmation_errorview_title,
            message = R.string.payment_confirmation_errorview_message,
        )
        binding.errorView.setRetryButtonVisibility(true)
        // Retry hides the error first, then calls loadOrder again; a new error emission shows the
        // view again.
        binding.errorView.setRetryListener {
            handleError(false)
            viewModel.loadOrder()
        }
    }

    companion object {
        const val TAG = "PaymentConfirmationFragmentOld"

        @VisibleForTesting
        internal const val ARG_PAYMENT_ARGS = "PAYMENT_ARGS"

        @VisibleForTesting
        internal const val ARG_ORDER_ID = "arg_order_id"

        @VisibleForTesting
        internal const val ARG_PAYMENT_METHOD_TYPE = "PAYMENT_METHOD_TYPE"

        /**
         * Pattern passed to DateUtils.toString for the date in the thanks message.
         */
        @VisibleForTesting
        internal const val DATE_FORMAT = "dd/MM/yyyy"

        /**
         * Builds the argument bundle with all three keys that the lazy readers require; a fragment
         * made without it throws on first access to the ViewModel or payment method.
         */
        @JvmStatic
        fun newInstance(orderUuid: UUID, paymentArgs: PaymentArgs, paymentMethodType: PaymentMethod): PaymentConfirmationFragmentOld {
            return PaymentConfirmationFragmentOld().apply {
                arguments = bundleOf(
                    ARG_PAYMENT_ARGS to paymentArgs,
                    ARG_PAYMENT_METHOD_TYPE to paymentMethodType,
                    ARG_ORDER_ID to orderUuid,
                )
            }
        }
    }
}
