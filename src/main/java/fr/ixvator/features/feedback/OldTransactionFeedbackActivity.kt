/*
 * Drives a transaction feedback screen. It sets up the TrustSDK feedback input before the activity
 * is created, then reacts to the view model's state. On an error it shows a retry view. On success
 * it shows the transaction's name and ad title and hosts a FeedbackInputFragment under a fixed
 * tag. The activity itself acts as that fragment's FinishCallbacks, is attached again after a
 * restore, and each callback closes the screen, sometimes opening search first.
 */
package fr.ixvator.features.feedback

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import com.fenlelia.trust.feedback.input.config.FinishCallbacks
import com.fenlelia.trust.feedback.input.config.TrustSDK
import com.fenlelia.trust.feedback.input.ui.FeedbackInputFragment
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.android.R as CommonR
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.feedback.config.TrustSdkConfig
import fr.ixvator.features.feedback.databinding.ActivityTransactionFeedbackBinding
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchNavigator
import fr.ixvator.features.search.SearchTarget
import javax.inject.Inject

@AndroidEntryPoint
class OldTransactionFeedbackActivity : Hilt_OldTransactionFeedbackActivity(), FinishCallbacks {

    companion object {

        const val FEEDBACK_INPUT_TAG = "FEEDBACK_INPUT_TAG"
    }

    private lateinit var binding: ActivityTransactionFeedbackBinding

    @Inject
    lateinit var searchNavigator: SearchNavigator

    private val viewModel: OldTransactionFeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so a FeedbackInputFragment that the fragment manager
        // restores during super.onCreate finds the SDK already initialized.
        initTrustSdk()
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupProfileView()

        // A retry reruns the view model's load, and the new result reaches the screen through the
        // same state observer below.
        binding.errorView.setRetryListener(viewModel::loadTransactionInfo)

        // The state drives the screen: Error reveals the retry view, and Success fills the header
        // and adds the feedback fragment.
        viewModel.transactionFeedbackState.observeNotNull(this) { state ->
            when (state) {
                is TransactionFeedbackState.Error ->
                    showError()
                is TransactionFeedbackState.Success ->
                    showTransactionInfo(state.transactionInfo)
            }
        }
    }

    private fun initTrustSdk() {
        // The flag check keeps the SDK from being initialized a second time when the activity is
        // recreated, for example after a rotation.
        if (!TrustSDK.isFeedbackInputInitialized) {
            // The config comes straight from the singleton component through the entry point
            // declared at the end of this class, because this runs before super.onCreate.
            val deps = EntryPoints.get(
                applicationContext,
                TrustSdkConfigEntryPoint::class.java
            )
            val config = deps.getTrustSdkConfig()
            TrustSDK.initializeFeedbackInput(config.base, config.feedbackInput)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The callbacks are set by a method call and are not stored in the fragment's arguments,
        // so a fragment recreated by the fragment manager has to be rewired here.
        val searchInput =
            supportFragmentManager.findFragmentByTag(FEEDBACK_INPUT_TAG) as? FeedbackInputFragment
        searchInput?.setFinishCallbacks(this)
    }

    private fun setupToolbar() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The navigation icon goes through the back dispatcher, so it behaves exactly like the
        // system back action.
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupProfileView() = with(binding) {
        profileAvatar.setBackgroundResource(CommonR.drawable.commonandroid_ic_circle)
    }

    private fun showTransactionInfo(transactionInfo: TransactionInfo) = with(binding) {
        errorView.isVisible = false
        nameTextView.text = transactionInfo.name
        descriptionTextView.text = getString(
            R.string.ad_title_holder,
            transactionInfo.adTitle
        )

        // Runs on every Success emission, including after a retry; the tag check inside stops a
        // second fragment from being added.
        showTrustFeedbackFragment(transactionInfo.userToken)
    }

    private fun showError() = with(binding) {
        errorView.isVisible = true
    }

    /**
     * Records the click, opens search with the RATING caller on the KEYWORDS target, then finishes
     * so that going back does not return to the completed feedback.
     */
    override fun onCompletedPrimaryButtonClicked() {
        viewModel.onNewSearchClicked()
        startActivity(
            searchNavigator.getSearchActivityIntent(
                this,
                caller = SearchCaller.RATING,
                target = SearchTarget.KEYWORDS
            )
        )

        finish()
    }

    override fun onCompletedSecondaryButtonClicked() {
        viewModel.onReturnToMessagingClicked()
        finish()
    }

    override fun onCancelled() {
        finish()
    }

    private fun showTrustFeedbackFragment(userToken: String) {
        val fragmentManager = supportFragmentManager
        // If a fragment with this tag already exists (after recreation or a repeated Success), it
        // is kept as it is; onRestoreInstanceState has already reattached its callbacks.
        if (fragmentManager.findFragmentByTag(FEEDBACK_INPUT_TAG) == null) {

            fragmentManager.beginTransaction()
                .apply {
                    replace(
                        R.id.trustFeedbackInputContainer,
                        FeedbackInputFragment.newInstance(userToken).apply {
                            // The activity is registered on the new instance before it is
                            // committed, so completion and cancel events reach the methods above.
                            setFinishCallbacks(this@OldTransactionFeedbackActivity)
                        },
                        FEEDBACK_INPUT_TAG
                    )
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                }
                .commit()
        }
    }

    /**
     * Lets initTrustSdk read the TrustSdkConfig binding from the singleton component without field
     * injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TrustSdkConfigEntryPoint {

        fun getTrustSdkConfig(): TrustSdkConfig
    }
}
