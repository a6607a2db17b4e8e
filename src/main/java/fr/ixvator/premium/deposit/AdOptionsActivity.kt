/*
 * Runs the ad options flow and then hands off to payment. onCreate shows the options fragment,
 * built from the intent's parcelable arguments, and observes the view model's submit state. On
 * success it pushes a payment fragment onto the back stack. The fragment's selection callbacks go
 * to submit or retrySubmit on the view model, and the resulting state comes back through that
 * observer. While the activity is resumed, payment events from the activity-scoped shared payment
 * view model are sent to tracking calls on the view model or end the activity with finish.
 */
package fr.ixvator.premium.deposit

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.navigation.entities.AdOptionsPricingResult
import fr.ixvator.libraries.dalrotix.ui.AdOptionsSelectionListener
import fr.ixvator.libraries.dalrotix.ui.CongratulationInterface
import fr.ixvator.libraries.adoptions.core.RegularAdOptionsArgs
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentError
import fr.ixvator.libraries.paymentcore.model.PaymentFieldError
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel
import fr.ixvator.navigation.payment.PaymentNavigator
import fr.ixvator.premium.R
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AdOptionsActivity :
    AppCompatActivity(),
    HasAndroidInjector,
    AdOptionsSelectionListener,
    CongratulationInterface {

    /**
     * Returned by androidInjector, so fragments hosted here can be injected through this activity.
     */
    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    /**
     * Read lazily by the viewModel delegate, so the view model must not be touched before
     * injection runs in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: AdOptionsActivityViewModel.Factory

    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    /**
     * Scoped to this activity with the default factory; its paymentEventStream is the source read
     * in onResume.
     */
    private val sharedPaymentViewModel by viewModels<SharedPaymentViewModel>()

    /**
     * Holds a subscription only between onResume and onPause; each resume replaces it with a new
     * one.
     */
    private var paymentEventDisposable: Disposable? = null

    val viewModel by viewModels<AdOptionsActivityViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injector and factory are set before any restored
        // fragment or the view model needs them.
        LbcInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_options)

        // Reuse the already attached fragment if there is one
        val adOptionsFragment = (
            supportFragmentManager.findFragmentByTag("AdOptionsFragment") as? AdOptionsFragment
                ?: AdOptionsFragment.newInstance(getAdOptionsArgs())
            )

        // After recreation this re-attaches the fragment found by tag instead of a new instance,
        // so its state is kept.
        replaceFragment(
            container = R.id.adoptionsFragmentContainer,
            fragment = adOptionsFragment,
            tag = "AdOptionsFragment"
        )

        // Observed on every onCreate, so after a configuration change the last submit state may be
        // delivered again; the payment fragment is only pushed when it is not already attached.
        viewModel.submitState.observeNotNull(owner = this) { state ->
            when (state) {
                is AdOptionsActivityViewModel.SubmitState.Submitting -> { doNothing() }

                is AdOptionsActivityViewModel.SubmitState.Error -> {
                    // The fragment is told about the failure; a later retry comes back through
                    // onErrorRetryClicked.
                    adOptionsFragment.onSubmitError()
                }

                is AdOptionsActivityViewModel.SubmitState.Success -> {
                    adOptionsFragment.onSubmitSuccess()
                    // 3DS2 permission comes from the submit result, and the confirmation text is a
                    // fixed string resource.
                    val paymentCustomization = PaymentCustomization(
                        allow3DS2 = state.allow3DS2,
                        chargeConfirmationDescription = getString(R.string.adoptions_payment_minor_confirmation_message)
                    )

                    // The navigator decides both the fragment and the tag, and the tag is what the
                    // duplicate check below relies on.
                    val (paymentFragment, paymentFragmentTag) = paymentNavigator.newInstance(
                        PaymentArgs(
                            orderId = state.order.orderId.toString(),
                            displayCreditCards = state.order.allowsCard,
                            displayNativePayments = state.isNativePaymentAllowed,
                            paymentCustomization = paymentCustomization,
                            displayCredit = state.order.allowsCredit
                        )
                    )

                    // A redelivered Success state would otherwise push a second payment fragment
                    // on top of the first.
                    if (supportFragmentManager.findFragmentByTag(paymentFragmentTag) == null) {
                        // Added to the back stack, so Back returns to the options fragment instead
                        // of leaving the activity.
                        replaceFragment(
                            container = R.id.adoptionsFragmentContainer,
                            fragment = paymentFragment,
                            tag = paymentFragmentTag,
                            addToBackStack = true
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Events are handled on the main thread because the handlers call finish and view model
        // methods; the exhaustive call makes the when cover every PaymentEvent type.
        paymentEventDisposable = sharedPaymentViewModel.paymentEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event) {
                    is PaymentEvent.Confirmed -> onPaymentValidated(event.paymentMethod)
                    // Exit is an object, so it is matched by equality instead of by type.
                    PaymentEvent.Exit -> onExitPaymentClicked()
                    is PaymentEvent.PaymentShown -> viewModel.trackPaymentShown(event.paymentMethod)
                    is PaymentEvent.ConfirmationBackClicked -> finish()
                    is PaymentEvent.Tracking -> viewModel.trackPayment(event.paymentTrackingEvent)
                    is PaymentEvent.FormFieldError -> onPaymentFormError(event.paymentFieldError)
                    is PaymentEvent.Error -> onPaymentError(event.paymentError, event.paymentMethod)
                    is PaymentEvent.Failed -> doNothing()
                }.exhaustive
            }
    }

    override fun onPause() {
        // Disposed before super.onPause, so no event is handled while the activity is paused.
        paymentEventDisposable?.dispose()
        super.onPause()
    }

    /**
     * Fails fast when the activity is started without a RegularAdOptionsArgs extra under this key,
     * because the options fragment cannot be built without it.
     */
    private fun getAdOptionsArgs(): RegularAdOptionsArgs =
        intent.extras
            ?.getParcelable<RegularAdOptionsArgs>("ad_options_args_key")
            ?: throw IllegalStateException("AdOptionsArgs are missing in AdOptionsActivity")

    override fun androidInjector() = injector

    override fun onAdOptionsSelected(adOptionsPricingResult: AdOptionsPricingResult) {
        viewModel.submit(adOptionsPricingResult)
    }

    override fun onErrorRetryClicked(adOptionsPricingResult: AdOptionsPricingResult) {
        viewModel.retrySubmit(adOptionsPricingResult)
    }

    /**
     * Finishes no matter which page the user left from.
     */
    override fun onExitUserJourney(fromPage: AdPage) {
        finish()
    }

    /**
     * Deliberately ignored here, like onNewDepositClicked below.
     */
    override fun onBackToHomeClicked() {
        doNothing()
    }

    override fun onMyAdsClicked() {
        finish()
    }

    override fun onNewDepositClicked() = Unit

    /**
     * Confirmation only triggers tracking; the activity stays open until a later exit or back
     * event.
     */
    private fun onPaymentValidated(paymentMethod: PaymentMethod) =
        viewModel.paymentConfirmationTracking(paymentMethod)

    private fun onExitPaymentClicked() {
        finish()
    }

    private fun onPaymentFormError(paymentError: PaymentFieldError) {
        viewModel.paymentFormError(paymentError)
    }

    private fun onPaymentError(paymentError: PaymentError, paymentMethod: PaymentMethod) {
        viewModel.paymentError(paymentError, paymentMethod)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code with RESULT_OK closes the activity; any other result leaves it
        // open.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Empty; it declares no members.
     */
    companion object
}
