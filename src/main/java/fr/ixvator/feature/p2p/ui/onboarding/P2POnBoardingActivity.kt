/*
 * Runs the P2P onboarding as a ViewPager of four slides. The user type and the close-menu flag
 * come from intent extras, which the companion factories set for each entry point. The activity
 * listens to its own pager: scrolling fades the skip view, and each selected page sends a tracking
 * event. The slides call back through Listener to move one page forward or to complete. Completing
 * opens the buyer offer screen for buyers and simply finishes for everyone else.
 */
package fr.ixvator.feature.p2p.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import fr.ixvator.R
import fr.ixvator.common.extensions.isInLandscape
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.p2p.ui.onboarding.tracking.P2POnBoardingLoad
import fr.ixvator.p2pbuyeroffer.CreateBuyerOfferActivity
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.tracking.tealium.TealiumTagger

import javax.inject.Inject

/**
 * This activity defines the Buyer and Seller P2P on boarding.
 * Information displayed can differ depending on the received user type which can be :
 * - Seller
 * - Buyer
 * - Unspecified
 */
class P2POnBoardingActivity : AppCompatActivity(),
    ViewPager.OnPageChangeListener, HasSupportFragmentInjector,
    P2POnBoardingSlideFragment.Listener {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var tealium: TealiumTagger
    @Inject
    lateinit var referenceRepository: ReferenceRepository

    private var currentStep: Int = P2POnBoardingSlideFragment.STEP_1
    private var userType: Int = P2POnBoardingSlideFragment.UNSPECIFIED

    private var shouldDisplayCloseMenu = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p2p_on_boarding_activity)

        // Without the extra the activity falls back to BUYER, not UNSPECIFIED.
        userType = intent.getIntExtra(ARG_USER_TYPE, P2POnBoardingSlideFragment.BUYER)
        shouldDisplayCloseMenu = intent.getBooleanExtra(
            SHOULD_DISPLAY_CLOSE_MENU,
            false
        )

        initViews()
        // Tracking uses one-based page numbers, so the first page is sent as 1.
        tealium.send(P2POnBoardingLoad(currentStep + 1, userType))
    }

    /**
     * Returns true so the menu is shown, but the close item is inflated only when the flag is set.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (shouldDisplayCloseMenu) {
            menuInflater.inflate(R.menu.menu_p2p_on_boarding_close, menu)
        }
        return true
    }

    /**
     * The close item just finishes the activity; any other item is reported as unhandled by
     * returning false.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        when {
            item?.itemId == R.id.p2pOnBoardingCloseMenuItem -> {
                finish()
                true
            }
            else -> false
        }

    private fun initViews() {
        initToolbar()

        val adapter = P2POnBoardingSlidesAdapter(supportFragmentManager, userType)
        findViewById<ViewPager>(R.id.p2pOnBoardingPager).run {
            this.adapter = adapter
            addOnPageChangeListener(this@P2POnBoardingActivity)
            // The parallax and scale transformer is installed only in landscape.
            if (this@P2POnBoardingActivity.isInLandscape()) {
                setPageTransformer(true, OnBoardingTransformer())
            }
        }

        // The activity layout may have its own skip view, looked up with a safe call; it also
        // completes the onboarding.
        findViewById<TextView>(R.id.p2pOnBoardingSkip)?.run {
            setOnClickListener { onOnBoardingCompleted() }
        }
    }

    private fun initToolbar() {
        // Initializing the toolbar with the back arrow which should appear.
        val toolbar = findViewById<Toolbar>(R.id.p2pOnBoardingToolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            title = ""
            setHomeAsUpIndicator(R.drawable.common_back_toolbar)
        }
        // The back arrow is shown only when the close menu is not, so the two ways out do not
        // appear together.
        if (!shouldDisplayCloseMenu) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Fades the skip view while swiping between the third and last pages; nothing happens here for
     * UNSPECIFIED users.
     */
    private fun handleSkipButtonOpacity(position: Int, positionOffset: Float) {
        if (userType != P2POnBoardingSlideFragment.UNSPECIFIED) {
            // If we are on the third step (2 because the position starts from 0) the
            // skip button opacity should go from 1 to 0 and back.
            val skipButton = findViewById<TextView>(R.id.p2pOnBoardingSkip)
            when {
                // While swiping from position 2 toward 3, alpha follows 1 - offset; an offset of
                // 0.25 gives 0.75, and swiping back raises it again.
                position == P2POnBoardingSlideFragment.STEP_3 -> skipButton.alpha = 1 - positionOffset
                // When the last page is fully settled (offset 0), the skip view is fully
                // transparent.
                position == P2POnBoardingSlideFragment.STEP_4 && positionOffset == 0f -> {
                    skipButton.alpha = 0f
                }
            }
            // A view at alpha 0 is made INVISIBLE so it cannot be clicked.
            skipButton.visibility = if (skipButton.alpha > 0) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        handleSkipButtonOpacity(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        // The position is used as the step because pager positions and step constants are both
        // zero-based.
        currentStep = position
        tealium.send(P2POnBoardingLoad(currentStep + 1, userType))
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onNextButtonClick() {
        // arrowScroll with FOCUS_RIGHT moves the pager one page forward.
        findViewById<ViewPager>(R.id.p2pOnBoardingPager).arrowScroll(View.FOCUS_RIGHT)
    }

    override fun onOnBoardingCompleted() {
        // Only buyers continue to another screen; sellers and unspecified users just leave the
        // onboarding.
        when (userType) {
            P2POnBoardingSlideFragment.BUYER -> {
                startBuyerOfferActivity()
            }
            else -> finish()
        }
    }

    private fun startBuyerOfferActivity() {
        val ad = intent.getParcelableExtra<Ad>(BUYER_AD_KEY)
        val user = intent.getParcelableExtra<User>(BUYER_USER_KEY)
        // Uses the ad extra set by newIntentForBuyer; its id must be non-null or the !! throws.
        startActivity(CreateBuyerOfferActivity.newIntent(this, ad.id!!))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the pager, balancing the listener added in initViews.
        findViewById<ViewPager>(R.id.p2pOnBoardingPager).removeOnPageChangeListener(this)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = androidInjector

    companion object {

        @JvmStatic
        fun newIntentForBuyer(context: Context, ad: Ad, user: User): Intent {
            // run returns the intent through its trailing this, which gives the same result as
            // apply in the other factories.
            return Intent(context, P2POnBoardingActivity::class.java).run {
                putExtra(ARG_USER_TYPE, P2POnBoardingSlideFragment.BUYER)
                putExtra(BUYER_AD_KEY, ad)
                putExtra(BUYER_USER_KEY, user)
                putExtra(SHOULD_DISPLAY_CLOSE_MENU, false)
                this
            }
        }

        fun newIntentForSeller(context: Context): Intent {
            return Intent(context, P2POnBoardingActivity::class.java).apply {
                putExtra(ARG_USER_TYPE, P2POnBoardingSlideFragment.SELLER)
                putExtra(SHOULD_DISPLAY_CLOSE_MENU, false)
            }
        }

        /**
         * This is the only entry point that shows the close menu, and so the only one without the
         * back arrow.
         */
        fun newIntentFromMyTransactions(context: Context): Intent {
            return Intent(context, P2POnBoardingActivity::class.java).apply {
                putExtra(ARG_USER_TYPE, P2POnBoardingSlideFragment.UNSPECIFIED)
                putExtra(SHOULD_DISPLAY_CLOSE_MENU, true)
            }
        }

        private const val ARG_USER_TYPE = "arg_user_type"
        private const val BUYER_AD_KEY = "buyer_ad_key"
        private const val BUYER_USER_KEY = "buyer_user_key"
        private const val SHOULD_DISPLAY_CLOSE_MENU = "should_display_close_menu"
    }
}
