/*
 * Shows the feedback history of one user and lets the viewer report a feedback entry. onCreate
 * wires the list, toolbar and two view model LiveData streams, then starts loading on first
 * creation only. Each Display state fills the adapter and picks a title and description from its
 * variant, while Empty and Loading leave the screen unchanged. A report tap goes from the adapter
 * to the view model, which answers with a navigation event that opens the report dialog.
 */
package fr.ixvator.features.feedback.listing

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.recyclerviews.MiddleDividerItemDecoration
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.features.feedback.FeedbackNavigationOrigin
import fr.ixvator.features.feedback.R
import fr.ixvator.features.feedback.databinding.ActivityRatingHistoryBinding
import fr.ixvator.features.userreport.UserReportNavigator
import javax.inject.Inject

class FeedbackHistoryActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: FeedbackHistoryViewModel.Factory
    @Inject
    internal lateinit var userReportNavigator: UserReportNavigator
    private lateinit var binding: ActivityRatingHistoryBinding

    // The intent extras are copied into the bundle that seeds the view model's saved state
    private val viewModel: FeedbackHistoryViewModel by OverridableLazyDelegate {
        val factory = SavedStateViewModelFactory(
            owner = this,
            bundleFactory = {
                Bundle().apply {
                    // If the intent has no extras, requireNotNull throws "ratedUserId was null";
                    // if extras exist but the key is missing, error throws instead, so the screen
                    // cannot open without a user id.
                    putString(
                        "feedback_history_activity_user_id_key",
                        requireNotNull(
                            intent.extras?.let { extras ->
                                extras.getString("feedback_history_activity_user_id_key")
                                    ?: error("feedback_history_activity_user_id_key string value is required but not present in the bundle.")
                            }
                        ) { "ratedUserId was null" }
                    )
                    // Bundle.getBoolean returns false for a missing key, so this check only fails
                    // when the intent has no extras at all.
                    putBoolean("feedback_history_activity_user_is_pro_key", requireNotNull(intent.extras?.getBoolean("feedback_history_activity_user_is_pro_key")))
                    // A missing rating or missing extras both give 0F.
                    putFloat("feedback_history_activity_rating_key", intent.extras?.getFloat("feedback_history_activity_rating_key", 0F) ?: 0F)
                    // The safe cast stores null when the extra is absent or is not a
                    // FeedbackNavigationOrigin.
                    putSerializable("feedback_history_activity_origin_section_key", intent.extras?.getSerializable("feedback_history_activity_origin_section_key") as? FeedbackNavigationOrigin)
                    putString("feedback_history_activity_category_key", intent.extras?.getString("feedback_history_activity_category_key"))
                    putString("feedback_history_activity_subcategory_key", intent.extras?.getString("feedback_history_activity_subcategory_key"))
                }
            }
        ) { saveStateHandle ->
            viewModelFactory.create(saveStateHandle)
        }
        // The view model is kept in viewModelStore, so after a configuration change the stored
        // instance is returned and the factory is not used again.
        ViewModelProvider(viewModelStore, factory).get(FeedbackHistoryViewModel::class.java)
    }
    /**
     * Created with the activity, so the same adapter instance is attached to the list and fed by
     * every Display state.
     */
    private val ratingHistoryAdapter = FeedbackHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything touches the lazy view model, which needs
        // viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityRatingHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initToolbar()
        initViewModel()
        // A recreated activity gets back the retained view model with its state, so loading is
        // started only on the first creation.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    private fun initViews() {
        binding.ratingHistoryListView.apply {
            addItemDecoration(MiddleDividerItemDecoration(context, RecyclerView.VERTICAL))
            adapter = ratingHistoryAdapter.apply {
                setOnFeedbackReportClickListener { feedbackToReport ->
                    viewModel.reportFeedback(feedbackToReport)
                }
            }
        }
        // Lets links inside this text respond to taps.
        binding.ratingHistoryCgu.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.ratingHistoryToolbar)
        binding.ratingHistoryToolbar.setNavigationOnClickListener {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViewModel() {
        // Both streams are tied to this activity's lifecycle, so updates only arrive while it is
        // active.
        viewModel.feedbackHistoryState.observeNotNull(this, ::handleFeedbackHistoryState)
        viewModel.getNavigationEvent().observeNotNull(this, ::handleFeedbackNavigationEvent)
    }

    private fun handleFeedbackHistoryState(feedbackHistoryState: FeedbackHistoryState) {
        when (feedbackHistoryState) {
            // Empty and Loading change nothing on screen; whatever was shown before stays.
            FeedbackHistoryState.Empty -> return

            is FeedbackHistoryState.Display -> handleFeedbackHistoryDisplayState(feedbackHistoryState)

            FeedbackHistoryState.Loading -> return
        }
    }

    private fun handleFeedbackHistoryDisplayState(feedbackHistoryState: FeedbackHistoryState.Display) {
        // The list is updated for every Display variant before the header text is chosen.
        ratingHistoryAdapter.setData(feedbackHistoryState.feedbackList)
        // Each variant, private or public and normal or pro, gets its own title and description; a
        // Display subtype not listed here only updates the list.
        when {
            feedbackHistoryState is FeedbackHistoryState.Display.Private -> {
                supportActionBar?.title = getString(R.string.rating_history_private_title)
                binding.ratingHistoryDescription.text = getString(R.string.rating_history_private_description)
            }

            feedbackHistoryState is FeedbackHistoryState.Display.Public -> {
                supportActionBar?.title = getString(R.string.rating_history_public_title)
                binding.ratingHistoryDescription.text = getString(R.string.rating_history_public_description)
            }

            feedbackHistoryState is FeedbackHistoryState.Display.PrivatePro -> {
                supportActionBar?.title = getString(R.string.rating_history_private_title_pro)
                binding.ratingHistoryDescription.text = getString(R.string.rating_history_private_description_pro)
            }

            feedbackHistoryState is FeedbackHistoryState.Display.PublicPro -> {
                supportActionBar?.title = getString(R.string.rating_history_public_title_pro)
                binding.ratingHistoryDescription.text = getString(R.string.rating_history_public_description_pro)
            }
        }
    }

    private fun handleFeedbackNavigationEvent(event: NavigationEvent) {
        // The report dialog targets the feedback's owner and the feedback id, with FROM_FEEDBACK
        // as its source.
        when (event) {
            is NavigationEvent.OpenReportDialog -> userReportNavigator.newFragmentInstance(
                fragmentManager = supportFragmentManager,
                context = this,
                from = UserReportNavigator.ReportSource.FROM_FEEDBACK,
                targetUserId = event.feedbackToReport.ownerId,
                targetItemId = event.feedbackToReport.feedbackId
            ).show(supportFragmentManager, "UserReportDialogFragment")
        }
    }
}
