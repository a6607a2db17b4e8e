/*
 * Runs the step-by-step flow for depositing a new ad. Fragments report user actions through
 * listener callbacks, and the activity forwards them to NewDepositViewModel. The ViewModel answers
 * with NavigationEvent values, which this activity turns into fragment replacements, dialogs,
 * loader toggles or launches of other activities. Error, loader and payment-handoff events go to
 * whichever fragment is last in the support fragment manager. The ViewModel is created in onCreate
 * after injection and is given the saved instance state, so the flow is started only on a fresh
 * launch and is not restarted on recreation.
 */
package fr.ixvator.feature.newdeposit.activity

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.crashlytics.android.Crashlytics
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import fr.ixvator.R
import fr.ixvator.addeposit.categories.ui.DepositCategoryFragment
import fr.ixvator.dalrotix.ui.DalroTixFragmentInterface
import fr.ixvator.dalrotix.ui.DepositNavigationInterface
import fr.ixvator.common.extensions.copy
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.feature.dalrotix.common.navigation.NavigationEvent
import fr.ixvator.feature.dashboard.consultation.ui.activities.DashboardActivity
import fr.ixvator.feature.deposit.ui.activities.DepositActivity
import fr.ixvator.feature.newdeposit.congratulation.DepositCongratulationFragment
import fr.ixvator.feature.newdeposit.fields.DepositContactFragment
import fr.ixvator.feature.newdeposit.fields.DepositCriteriasFragment
import fr.ixvator.feature.newdeposit.fields.DepositDescriptionFragment
import fr.ixvator.feature.newdeposit.fields.DepositPriceFragment
import fr.ixvator.feature.newdeposit.location.DepositLocationFragment
import fr.ixvator.feature.newdeposit.photo.DepositPhotoFragment
import fr.ixvator.feature.newdeposit.views.ExitWarningDialog
import fr.ixvator.premium.constants.AdOptionUserJourney
import fr.ixvator.premium.deposit.AdOptionsFragment
import fr.ixvator.premium.models.AdOptionsArgs
import fr.ixvator.premium.models.AdOptionsPricingResult
import fr.ixvator.premium.payment.AdOptionsPaymentFragment
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import io.sentry.Sentry
import javax.inject.Inject
import timber.log.Timber
import androidx.fragment.app.FragmentManager

/**
 *
 *  Activity used for registration and finalization of a new deposit.
 *
 * Features:
 *  - Field collection and validation
 *  - Photo collection and validation
 *  - Ad Options selection and payment
 *
 */
class NewDepositActivity : AppCompatActivity(), HasSupportFragmentInjector,
    DepositNavigationInterface,
    AdOptionsFragment.AdOptionsSelectionListener,
    ExitWarningDialog.WarningDialogListener,
    AdOptionsPaymentFragment.OnExitPaymentClicked {

    /**
     * Injected in onCreate and used only there, first to receive the saved state and then to build
     * the ViewModel.
     */
    @Inject
    lateinit var factory: NewDepositViewModel.Factory
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Fragments that request support injection look up this injector through their host activity,
     * so it must be populated before any fragment is attached.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    /**
     * Assigned in onCreate. Every callback and observer below reads it, so none of them may run
     * before onCreate.
     */
    private lateinit var viewModel: NewDepositViewModel

    /* Activity lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored during super.onCreate
        // may request injection from androidInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_deposit)
        // The factory gets the saved state, or null on a fresh launch, before the ViewModel is
        // requested. ViewModelProviders only calls the factory when no ViewModel exists yet for
        // this activity.
        factory.setSavedInstanceState(savedInstanceState?.copy())
        viewModel = ViewModelProviders.of(this, factory).get(NewDepositViewModel::class.java)
        // Every screen change in the flow originates from an event on this stream, and this
        // activity is the lifecycle owner of the subscription.
        viewModel.navigationEvent.observeNotNull(this, ::onNavigationEventReceived)
        // Only a fresh launch (null state) starts the deposit. On recreation, the restored
        // fragments and ViewModel state are left as they are.
        savedInstanceState ?: viewModel.startNewDeposit()
    }

    /**
     * Page events all build their fragment from event.submitErrors and replace the content
     * container. The remaining branches cover ad options, payment, errors, the legacy flow, reset,
     * back and exit.
     */
    private fun onNavigationEventReceived(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NavigateToPageEvent.NavigateToCategoryEvent -> {
                displayFragment(DepositCategoryFragment.newInstance(event.submitErrors), DepositCategoryFragment.TAG)
            }
            is NavigationEvent.NavigateToPageEvent.NavigateToPhotoEvent -> {
                displayFragment(DepositPhotoFragment.newInstance(event.submitErrors), DepositPhotoFragment.TAG)
            }
            is NavigationEvent.NavigateToPageEvent.NavigateToDescriptionEvent -> {
                displayFragment(DepositDescriptionFragment.newInstance(event.submitErrors),
                    DepositDescriptionFragment.TAG)
            }
            is NavigationEvent.NavigateToPageEvent.NavigateToCriteriasEvent -> {
                displayFragment(DepositCriteriasFragment.newInstance(event.submitErrors),
                    DepositCriteriasFragment.TAG)
            }
            is NavigationEvent.NavigateToPageEvent.NavigateToPriceEvent -> {
                displayFragment(DepositPriceFragment.newInstance(event.submitErrors),
                    DepositPriceFragment.TAG)
            }
            is NavigationEvent.NavigateToPageEvent.NavigateToLocationEvent -> {
                displayFragment(DepositLocationFragment.newInstance(event.submitErrors),
                    DepositLocationFragment.TAG)
            }
            is NavigationEvent.NavigateToPageEvent.NavigateToContactEvent -> {
                displayFragment(DepositContactFragment.newInstance(event.submitErrors),
                    DepositContactFragment.TAG)
            }
            is NavigationEvent.NavigateToAdOptionsEvent ->
                displayFragment(
                    AdOptionsFragment.newInstance(
                        AdOptionsArgs(
                            event.subcategoryId.toString(),
                            event.photosToSubmitCount,
                            AdOptionUserJourney.NEW_AD,
                            event.managementTrackingData,
                            additionalPhotoHighlight = listOf(AdOptionId.PHOTO_SUP).takeIf { event.hasAdditionalPhotos }
                        )
                    ),
                    "AdOptionsFragment"
                )
            is NavigationEvent.NavigateToPaymentEvent -> {
                // Before the payment screen replaces it, the ad options fragment on top is told
                // its submission succeeded. If another fragment is on top, the Throwable is only
                // reported to Timber, Crashlytics and Sentry, never thrown, and payment is still
                // displayed.
                getLastFragment().let {
                    when (it) {
                        is AdOptionsFragment -> it.onSubmitSuccess()
                        else -> {
                            Throwable("The last fragment before payment is not AdOptionsFragment").apply {
                                Timber.e(this)
                                Crashlytics.logException(this)
                                Sentry.capture(this)
                            }
                        }
                    }
                }
                displayFragment(
                    AdOptionsPaymentFragment.newInstance(event.orderId, event.managementTrackingData),
                    "PaymentFragment"
                )
            }
            // This and other branches without is match singleton events by equality, not by type.
            NavigationEvent.NavigateToCongratulationEvent -> {
                displayFragment(DepositCongratulationFragment.newInstance(), DepositCongratulationFragment.TAG)
            }
            is NavigationEvent.DisplayGenericErrorEvent -> {
                displayGenericError(event.networkError)
            }
            is NavigationEvent.NavigateToLegacyEvent -> {
                // Hands the current ad to the older DepositActivity flow, then finishes so that
                // back does not return here.
                startActivity(DepositActivity.newIntentFromNewAdDeposit(this, event.adDeposit, 0))
                finish()
            }
            NavigationEvent.ResetDepositActivityEvent -> {
                resetDepositActivity()
            }
            is NavigationEvent.NavigateOnPreviousPageEvent -> {
                // With one or zero entries there is no earlier page to pop back to, so the
                // activity closes instead.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
            is NavigationEvent.ExitDepositEvent -> {
                finish()
            }
            NavigationEvent.ShowExitWarningEvent -> showExitWarning()
            NavigationEvent.ShowRequestLoaderEvent -> showRequestLoader()
            NavigationEvent.HideRequestLoaderEvent -> hideRequestLoader()
        }
    }

    /**
     * super saves the fragment state first, then the ViewModel writes its own entries into the
     * same bundle. Those entries come back through the factory in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.let { viewModel.onSaveInstanceState(it) }
    }

    /**
     * CLEAR_TOP or NEW_TASK plus finish() replaces this instance with a new one whose
     * savedInstanceState is null. Its onCreate therefore calls startNewDeposit and the flow begins
     * from scratch.
     */
    private fun resetDepositActivity() {
        val intent = newIntent(this)
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Treated as the top screen: it takes the last element of the fragments list rather than
     * reading the back stack.
     */
    private fun getLastFragment(): Fragment? {
        return supportFragmentManager.fragments.last()
    }

    /**
     * Returns null quietly when no fragment is attached. When fragments exist but none implements
     * the interface, the problem is reported and null is still returned, so callers must handle
     * null.
     */
    private fun getDalroTixFragmentInterface(): DalroTixFragmentInterface? {
        if (supportFragmentManager.fragments.isEmpty()) {
            return null
        }
        val amfi = supportFragmentManager.findLastDepositFragment()
        if (amfi == null) {
            Throwable("No fragment in NewDepositActivity implements DalroTixFragmentInterface").apply {
                Timber.e(this)
                Crashlytics.logException(this)
                Sentry.capture(this)
            }
        }
        return amfi
    }

    /**
     * The network flag only selects which string is shown. A DalroTix page displays the text,
     * while AdOptionsFragment receives onSubmitError with no message.
     */
    private fun displayGenericError(networkError: Boolean) {
        val message = if (networkError) {
            getString(R.string.common_error_network_unreachable_text)
        } else {
            getString(R.string.deposit_technical_error)
        }
        getLastFragment().let {
            when (it) {
                is DalroTixFragmentInterface -> {
                    it.displayGenericError(message)
                }
                is AdOptionsFragment -> {
                    it.onSubmitError()
                }
                else -> {
                    Throwable("No fragment in NewDepositActivity to display generic error").apply {
                        Timber.e(this)
                        Crashlytics.logException(this)
                        Sentry.capture(this)
                    }
                }
            }
        }
    }

    /**
     * The loader is silently ignored when the top fragment does not implement
     * DalroTixFragmentInterface.
     */
    private fun showRequestLoader() {
        getLastFragment().let {
            if (it is DalroTixFragmentInterface) {
                it.showRequestLoader()
            }
        }
    }

    /**
     * Targets whatever fragment is last when the hide event arrives. If navigation changed the top
     * fragment after showRequestLoader, the hide goes to the new fragment.
     */
    private fun hideRequestLoader() {
        getLastFragment().let {
            if (it is DalroTixFragmentInterface) {
                it.hideRequestLoader()
            }
        }
    }

    /* Fragments display center */

    private fun displayFragment(fragment: Fragment, tag: String) {
        // Every page goes into R.id.deposit_content, and the same tag string is passed in both tag
        // positions.
        replaceFragment(
            R.id.deposit_content,
            fragment,
            tag,
            true,
            tag,
            true,
            -1
        )
    }


    /* Navigation requests */

    override fun onCategorySelected() {
        // This and the callbacks below only relay fragment actions to the ViewModel, which decides
        // the next NavigationEvent. The activity does not move between pages itself.
        viewModel.onCategoryValidated()
    }

    override fun onPhotoUploaded() {
        viewModel.onPhotoUploaded()
    }

    override fun onDescriptionValidated() {
        viewModel.onDescriptionValidated()
    }

    override fun onPriceValidated() {
        viewModel.onPriceValidated()
    }

    override fun onPhotoSkipped() {
        viewModel.onPhotoSkipped()
    }

    override fun onLocationValidated() {
        viewModel.onLocationValidated()
    }

    override fun onCriteriasValidated() {
        viewModel.onCriteriasValidated()
    }

    override fun onContactValidated() {
        viewModel.onContactValidated()
    }

    override fun onAdOptionsSelected(adOptionsPricingResult: AdOptionsPricingResult) {
        viewModel.onAdOptionsValidated(adOptionsPricingResult)
    }

    /**
     * Retrying after an error reuses the pricing result from the first attempt and follows the
     * same ViewModel path as the original selection.
     */
    override fun onErrorRetryClicked(adOptionsPricingResult: AdOptionsPricingResult) {
        viewModel.onAdOptionsValidated(adOptionsPricingResult)
    }

    override fun onNewDepositClicked() {
        viewModel.onNewDepositClicked()
    }

    /**
     * Leaving from payment goes to its own ViewModel method, unlike the deposit and pricing exits,
     * which share onExitButtonClicked.
     */
    override fun onExitPaymentClicked() {
        viewModel.onExitButtonClickedFromPayment()
    }

    /**
     * Skips the ViewModel entirely: it clears the task to the dashboard and closes the deposit
     * flow.
     */
    override fun onMyAdsClicked() {
        startActivity(DashboardActivity.newIntent(this).apply {
            flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

    override fun onBackPressed() {
        // The top DalroTix fragment gets first chance at back. The != true check treats a missing
        // fragment (null) like false, so the ViewModel then handles back. super.onBackPressed is
        // never called, so pages are popped only through NavigateOnPreviousPageEvent.
        if (getDalroTixFragmentInterface()?.shouldInterceptOnBackPressed() != true) {
            viewModel.onBackPressed()
        }
    }

    override fun onExitDepositClicked() {
        viewModel.onExitButtonClicked()
    }

    override fun onExitFinishedDepositClicked() {
        viewModel.onExitFinishedDepositClicked()
    }

    /**
     * Exiting from pricing leads to the same ViewModel handling as exiting mid-deposit.
     */
    override fun onExitPricingClicked() {
        viewModel.onExitButtonClicked()
    }

    private fun showExitWarning() {
        // The tag lookup keeps a repeated ShowExitWarningEvent, such as two quick back presses,
        // from stacking a second dialog.
        if (supportFragmentManager.findFragmentByTag(ExitWarningDialog.TAG) == null) {
            ExitWarningDialog.newInstance()
                    .show(supportFragmentManager, ExitWarningDialog.TAG)
        }
    }

    /**
     * Called by ExitWarningDialog once the user confirms. The ViewModel then decides which exit
     * event to emit.
     */
    override fun onUserExitRequestConfirmed() {
        viewModel.onUserExitRequestConfirmed()
    }

    /* Companion */

    companion object {

        /**
         * JvmStatic exposes newIntent as a static method to Java callers. The intent carries no
         * extras, so all deposit state starts inside the ViewModel.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, NewDepositActivity::class.java)

    }

}

/**
 * Returns the top-most fragment implementing DalroTixFragmentInterface, searching from the end
 * of the list, or null when none is attached.
 */
internal fun FragmentManager.findLastDepositFragment(): DalroTixFragmentInterface? {
    // findLast searches from the end, so the most recently added matching fragment wins. as?
    // yields null when nothing matches.
    return fragments.findLast { it is DalroTixFragmentInterface } as? DalroTixFragmentInterface
}
