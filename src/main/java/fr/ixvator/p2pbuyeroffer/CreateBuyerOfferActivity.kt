/*
 * Runs the buyer-offer flow for one ad by reading the ad id from its intent, passing it to the
 * injected view model factory and swapping fragments in one container as offerability events
 * arrive. Each result subtype maps to the offer form, an error screen or a confirmation screen.
 * Error and confirmation screens, apart from the technical one, hide the app bar and detach the
 * scroll behavior. Child fragment callbacks close the activity, retry through the view model or
 * request a messaging redirection. A redirection result opens a conversation and finishes this
 * activity.
 */
package fr.ixvator.p2pbuyeroffer

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.ui.MessagingUI
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.removeFragment
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.common.ui.views.FadingSnackbar
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.p2pbuyeroffer.errors.CreateBuyerOfferTechnicalErrorFragment
import fr.ixvator.p2pbuyeroffer.errors.ErrorNotAvailableForProFragment
import fr.ixvator.p2pbuyeroffer.errors.ErrorOfferAlreadyExistFragment
import fr.ixvator.p2pbuyeroffer.errors.ErrorTransactionAlreadyExistFragment
import fr.ixvator.p2pbuyeroffer.models.BuyerOfferAd
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.BuyerOfferResult.IsOfferable
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.BuyerOfferResult.NotAvailableForPro
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.BuyerOfferResult.OfferAlreadyExist
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.BuyerOfferResult.OfferCouldNotBeChecked
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.BuyerOfferResult.OfferSent
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.BuyerOfferResult.TransactionAlreadyExist
import fr.ixvator.p2pbuyeroffer.usecase.CreateBuyerOfferUseCase.CreateOfferResult
import fr.ixvator.ui.loadingbutton.LoadingButton
import javax.inject.Inject

class CreateBuyerOfferActivity : AppCompatActivity(), HasSupportFragmentInjector,
    CreateBuyerOfferTechnicalErrorFragment.Listener,
    ErrorNotAvailableForProFragment.Listener,
    ErrorOfferAlreadyExistFragment.Listener,
    ErrorTransactionAlreadyExistFragment.Listener,
    TransactionConfirmationFragment.Listener {

    /**
     * newIntent is the only shown place that sets the ad id extra, and onCreate throws without it.
     */
    companion object {
        const val BUYER_OFFER_PACKAGE_TO_DELIVER = "buyer_offer_package"
        private const val BUYER_OFFER_AD_ID = "buyer_offer_ad_id"

        @JvmStatic
        fun newIntent(context: Context, adId: String): Intent = Intent(context, CreateBuyerOfferActivity::class.java).apply {
            putExtra(BUYER_OFFER_AD_ID, adId)
        }
    }

    /**
     * Filled by AndroidInjection in onCreate and handed to child fragments through
     * supportFragmentInjector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Must receive the ad id through setAdId before ViewModelProviders asks it for an instance.
     */
    @Inject
    lateinit var viewModelFactory: CreateBuyerOfferViewModel.Factory
    private lateinit var viewModel: CreateBuyerOfferViewModel

    private var headerOverlapTop: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes the injector available to fragments the framework
        // restores during super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_buyer_offer)

        // A launch without the extra fails fast with IllegalArgumentException instead of running
        // with no ad.
        val adId = intent.getStringExtra(BUYER_OFFER_AD_ID)
            ?: throw IllegalArgumentException("AdId given to CreateBuyerOfferActivity is null and shouldn't be. Use newIntent method")

        initToolbar()
        initViewModel(adId)

        // getDimension returns pixels as a float, and toInt truncates it, so 24.7 becomes 24.
        headerOverlapTop = resources.getDimension(R.dimen.create_buyer_offer_header_overlap).toInt()
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The toolbar arrow takes the same path as the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        supportActionBar?.run {
            // A null title leaves only the up arrow visible in the bar.
            setTitle(null)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initViewModel(adId: String) {
        // The factory is only consulted when no view model exists yet, so after a configuration
        // change the retained instance keeps its original ad id.
        viewModelFactory.setAdId(adId)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CreateBuyerOfferViewModel::class.java)
        // observeNotNull drops null emissions, and the when statement covers every
        // BuyerOfferResult subtype imported here.
        viewModel.offerabilityEvents.observeNotNull(this) {
            when (it) {
                is IsOfferable -> showCreateBuyerOfferForm(it.ad)
                is TransactionAlreadyExist -> showTransactionAlreadyExistError()
                is OfferAlreadyExist -> showOfferAlreadyExistError()
                is NotAvailableForPro -> showNotAvailableForProError()
                is OfferSent -> showTransactionConfirmation(it.hasConversation)
                is OfferCouldNotBeChecked -> showTechnicalError()
            }
        }
        // Results of sending the offer or of a messaging request arrive on a separate stream from
        // the offerability checks.
        viewModel.buyerOfferCreationEvents.observeNotNull(this, ::showBuyerOfferCreationResult)
    }

    /**
     * Has no effect outside landscape. In landscape, true applies light status bar icons on API
     * 23+, adds light navigation icons on API 26+, and lets layout extend under the system bars.
     * False only clears FLAG_LAYOUT_NO_LIMITS and leaves the light flags in place.
     */
    private fun setFullScreenModeWithStatusBarWhenLandscape(visible: Boolean) {
        val configuration = resources.configuration
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (visible) {
                if (SystemUtils.isRunningMarshmallowOrAbove()) {
                    // Assigning this value replaces every existing systemUiVisibility flag rather
                    // than adding to them.
                    var systemUIVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    window.decorView.systemUiVisibility = systemUIVisibility
                    if (SystemUtils.hasOreoAndAbove()) {
                        systemUIVisibility = systemUIVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        window.decorView.systemUiVisibility = systemUIVisibility
                    }
                }
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        }
    }

    /**
     * Unlike showFragment, this path keeps the app bar visible and the keyboard open, and it
     * leaves full-screen mode unchanged.
     */
    private fun showCreateBuyerOfferForm(ad: BuyerOfferAd) {
        findViewById<ProgressBar>(R.id.buyerOfferProgressBar).visibility = View.GONE
        findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
        replaceFragment(
            findViewById<FrameLayout>(R.id.buyerOfferContainer).id,
            CreateBuyerOfferFormFragment.newInstance(ad),
            CreateBuyerOfferFormFragment.TAG
        )
    }

    /**
     * The three error screens share one pattern: full-screen in landscape, then showFragment hides
     * the header.
     */
    private fun showTransactionAlreadyExistError() {
        setFullScreenModeWithStatusBarWhenLandscape(true)
        showFragment(
            ErrorTransactionAlreadyExistFragment.newInstance(),
            ErrorTransactionAlreadyExistFragment.TAG
        )
    }

    private fun showOfferAlreadyExistError() {
        setFullScreenModeWithStatusBarWhenLandscape(true)
        showFragment(
            ErrorOfferAlreadyExistFragment.newInstance(),
            ErrorOfferAlreadyExistFragment.TAG
        )
    }

    private fun showNotAvailableForProError() {
        setFullScreenModeWithStatusBarWhenLandscape(true)
        showFragment(
            ErrorNotAvailableForProFragment.newInstance(),
            ErrorNotAvailableForProFragment.TAG
        )
    }

    /**
     * The app bar is only collapsed and the scroll behavior kept, so onRetry can expand the header
     * again.
     */
    private fun showTechnicalError() {
        findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false)
        setFullScreenModeWithStatusBarWhenLandscape(true)
        replaceFragment(
            findViewById<FrameLayout>(R.id.buyerOfferContainer).id,
            CreateBuyerOfferTechnicalErrorFragment.newInstance(),
            CreateBuyerOfferTechnicalErrorFragment.TAG
        )
    }

    /**
     * Hides the keyboard, the progress bar and the whole app bar. Clearing the CoordinatorLayout
     * behavior stops the scroll container from positioning itself against the app bar. Nothing
     * shown restores these views afterwards.
     */
    private fun showFragment(fragment: Fragment, fragmentTag: String) {
        KeyboardUtils.hideInputMethod(this)

        findViewById<ProgressBar>(R.id.buyerOfferProgressBar).visibility = View.GONE
        findViewById<AppBarLayout>(R.id.appBarLayout).visibility = View.GONE
        (findViewById<NestedScrollView>(R.id.buyerOfferScrollContainer).layoutParams as CoordinatorLayout.LayoutParams).behavior = null

        replaceFragment(
            findViewById<FrameLayout>(R.id.buyerOfferContainer).id,
            fragment,
            fragmentTag
        )
    }

    private fun showBuyerOfferCreationResult(result: CreateOfferResult) {
        // The button lives in the form fragment and may be absent, so the safe call skips stopping
        // it when the lookup returns null.
        findViewById<LoadingButton>(R.id.buttonSendOffer)?.stopLoading()
        when (result) {
            is CreateOfferResult.MessagingRedirection ->
                navigateToMessagingConversation(result.data)
            is CreateOfferResult.Failure -> findViewById<FadingSnackbar>(R.id.buyerOfferErrorSnackbar)?.show(R.string.create_buyer_offer_send_offer_error)
        }
    }

    /**
     * Both branches use the same tag and differ only in the fragment variant, so a later lookup by
     * TAG finds either one.
     */
    private fun showTransactionConfirmation(hasConversation: Boolean) {
        setFullScreenModeWithStatusBarWhenLandscape(true)
        val (instance, tag) = if (hasConversation) {
            Pair(
                TransactionConfirmationFragment.newInstanceWithMessaging(),
                TransactionConfirmationFragment.TAG
            )
        } else {
            Pair(
                TransactionConfirmationFragment.newInstance(),
                TransactionConfirmationFragment.TAG
            )
        }
        showFragment(instance, tag)
    }

    /**
     * This and the next three callbacks all end the flow by closing the activity.
     */
    override fun onOnlyAvailableForProButtonClicked() {
        finish()
    }

    override fun onDealAlreadyExistButtonClicked() {
        finish()
    }

    override fun onErrorTransactionAlreadyExistButtonClicked() {
        finish()
    }

    override fun onGoOfferButtonClicked() {
        finish()
    }

    /**
     * Navigation happens only when a MessagingRedirection result later reaches
     * showBuyerOfferCreationResult.
     */
    override fun onGoMessagingButtonClicked() {
        viewModel.onMessagingRedirectionRequested()
    }

    /**
     * Undoes showTechnicalError in order: it shows the spinner, expands the header, clears the
     * no-limits layout flag and removes the error fragment by tag, and only then asks the view
     * model to check again. Light system bar flags set earlier stay applied.
     */
    override fun onRetry() {
        findViewById<ProgressBar>(R.id.buyerOfferProgressBar).visibility = View.VISIBLE
        findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
        setFullScreenModeWithStatusBarWhenLandscape(false)
        removeFragment(CreateBuyerOfferTechnicalErrorFragment.TAG)
        viewModel.onRetry()
    }

    /**
     * The third argument is passed as null. Finishing right after startActivity keeps back
     * navigation from the conversation from returning to this flow.
     */
    private fun navigateToMessagingConversation(createConversationData: CreateConversationData) {
        startActivity(
            MessagingUI.objectLocator.provideConversationActivityIntent(
                this,
                createConversationData,
                null
            )
        )
        finish()
    }

    /**
     * Fragments injected through the support injector obtain their injector from this activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector
}
