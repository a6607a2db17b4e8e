/*
 * Runs a multi-step ad editing flow inside one activity, turning view model events into fragment
 * changes and activity exits. onCreate injects dependencies and passes the ad id from the intent
 * or saved state to the view model factory. It then observes two streams: navigation events that
 * push or pop fragments by step tag, and edit events that report the submission outcome to the
 * topmost fragment. The interface callbacks from fragments and the back button only forward to the
 * view model, so the view model decides every transition.
 */
package fr.ixvator.feature.dalrotix.edit.ui

import android.content.Context
import android.content.Intent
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
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.dalrotix.ui.DalroTixFragmentInterface
import fr.ixvator.feature.dalrotix.edit.navigation.EditNavigationInterface
import fr.ixvator.feature.dalrotix.edit.navigation.NavigationEvent
import fr.ixvator.feature.dalrotix.edit.navigation.NavigationStep
import fr.ixvator.feature.dalrotix.edit.navigation.tag
import fr.ixvator.feature.dalrotix.edit.navigation.toFragment
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.feature.dalrotix.edit.viewmodels.EditNavigationViewModel
import fr.ixvator.feature.dalrotix.edit.viewmodels.EditNavigationViewModel.EditEvent
import fr.ixvator.premium.deposit.AdOptionsFragment
import fr.ixvator.premium.models.AdOptionsPricingResult

import io.sentry.Sentry

import javax.inject.Inject

import timber.log.Timber

class EditActivity : AppCompatActivity(), HasSupportFragmentInjector, EditNavigationInterface {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var factory: EditNavigationViewModel.Factory

    private lateinit var viewModel: EditNavigationViewModel

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored during super.onCreate
        // ask this activity for their injector, which must already be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit)

        // Intent extras take precedence over the saved state
        val extras = intent?.extras ?: savedInstanceState
        // Each requireNotNull throws IllegalArgumentException when there is no bundle or the
        // bundle lacks the ad id string, so the activity cannot start without an id. The factory
        // must get the id before the view model is obtained on the next line.
        factory.setAdId(requireNotNull(requireNotNull(extras).getString(EXTRA_AD_ID_KEY)))
        // The provider keeps the same view model across configuration changes, so its navigation
        // state survives rotation.
        viewModel = ViewModelProviders.of(this, factory).get(EditNavigationViewModel::class.java)

        viewModel.navigationEvent.observeNotNull(this) {
            onNavigationEventReceived(it)
        }

        viewModel.editEvent.observeNotNull(this) {
            onEditEventReceived(it)
        }

    }

    private fun onNavigationEventReceived(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.GoForward -> goForwardToStep(navigationEvent.navigationStep)
            is NavigationEvent.GoBack -> goBackToStep(navigationEvent.navigationStep)
        }
    }

    private fun goForwardToStep(navigationStep: NavigationStep) {
        val fragment = navigationStep.toFragment()
        displayFragment(fragment, navigationStep.tag())
    }

    private fun goBackToStep(navigationStep: NavigationStep?) {
        if (navigationStep != null) {
            // Flag 0 pops only the entries above the one named by the tag, leaving that step's
            // fragment on top. This works because displayFragment uses the tag as the back stack
            // name. A null step means there is no earlier step, so the activity closes.
            supportFragmentManager.popBackStack(navigationStep.tag(), 0)
        } else {
            finish()
        }
    }

    private fun onEditEventReceived(editEvent: EditEvent) {
        when (editEvent) {
            is EditEvent.SubmitSuccess -> onSubmitSuccess()
            is EditEvent.GenericError -> onGenericError(editEvent)
            is EditEvent.ExitEdit -> finish()
        }
    }

    private fun onSubmitSuccess() {
        val fragments = supportFragmentManager.fragments
        // Only the last fragment in the manager's list is checked. If it is not the ad options
        // screen, the mismatch is logged to Timber, Crashlytics and Sentry and nothing is thrown.
        fragments.lastOrNull().let { fragment: Fragment? ->
            if (fragment is AdOptionsFragment)
                fragment.onSubmitSuccess()
            else {
                val error = Throwable("The last fragment before payment is not AdOptionsFragment")
                Timber.e(error)
                Crashlytics.logException(error)
                Sentry.capture(error)
            }
        }
    }

    private fun onGenericError(genericError: EditEvent.GenericError) {
        val message = getString(
            if (genericError.isNetworkError) R.string.common_error_network_unreachable_text
            else R.string.deposit_technical_error
        )
        // A fragment that implements DalroTixFragmentInterface takes the first branch even if it
        // is also an AdOptionsFragment. The ad options screen never sees the message and is only
        // told that submission failed. A fragment of any other type gets no feedback.
        when (val fragment = supportFragmentManager.fragments.lastOrNull()) {
            is DalroTixFragmentInterface -> fragment.displayGenericError(message)
            is AdOptionsFragment -> fragment.onSubmitError()
        }
    }

    override fun onBackPressed() {
        // Default back handling is replaced entirely. The activity pops or finishes only when the
        // view model emits a GoBack event.
        viewModel.goBack()
    }

    // region Fragment display management
    private fun displayFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = true) {
        // The same tag is used as both the fragment tag and the back stack name, which lets
        // goBackToStep pop by name.
        this.replaceFragment(
                resourceId = R.id.edit_content,
                fragment = fragment,
                tag = tag,
                addToBackStack = addToBackStack,
                backstackName = tag
        )
    }
    // endregion

    // Navigation intents
    override fun navigateToPage(page: Page) {
        viewModel.navigateToPage(page)
    }

    // Step validations
    override fun onPhotoSkipped() {
        // A skipped photo and an uploaded photo both validate the photo page in the same way.
        viewModel.validatePage(Page.PHOTO)
    }

    override fun onPhotoUploaded() {
        viewModel.validatePage(Page.PHOTO)
    }

    override fun onDescriptionValidated() {
        viewModel.validatePage(Page.DESCRIPTION)
    }

    override fun onPriceValidated() {
        viewModel.validatePage(Page.PRICE)
    }

    override fun onLocationValidated() {
        viewModel.validatePage(Page.LOCATION)
    }

    override fun onCriteriasValidated() {
        viewModel.validatePage(Page.CRITERIAS)
    }

    override fun onContactValidated() {
        viewModel.validatePage(Page.CONTACT)
    }

    override fun validateEdit() {
        viewModel.validateEdit()
    }

    // Payment method
    override fun onAdOptionsSelected(adOptionsPricingResult: AdOptionsPricingResult) {
        viewModel.submitEdit(adOptionsPricingResult)
    }

    override fun onErrorRetryClicked(adOptionsPricingResult: AdOptionsPricingResult) {
        // nothing to do here
    }

    override fun onExitPaymentClicked() {
        // nothing to do here
    }

    override fun onExitDepositClicked() {
        // nothing to do here
    }

    override fun onExitPricingClicked() {
        // nothing to do here
    }

    companion object {

        private const val EXTRA_AD_ID_KEY = "AdId"

        @JvmStatic
        fun newIntent(context: Context, adId: String): Intent {
            val intent = Intent(context, EditActivity::class.java)
            // The id goes under the key that onCreate reads, so an intent built here always meets
            // onCreate's requirement.
            intent.putExtra(EXTRA_AD_ID_KEY, adId)
            return intent
        }
    }
}
