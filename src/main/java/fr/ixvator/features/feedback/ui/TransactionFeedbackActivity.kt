/*
 * Shows the post-transaction feedback screen in Compose and injects its own fields through a
 * generated component. Injection runs once, when a context first becomes available, through a
 * component manager built lazily under a lock. onCreate also takes a creation-extras holder from
 * that manager and points it at the default extras, and onDestroy detaches it. When a feature flag
 * is on, finish() first calls b on the injected reviewManager.
 */
package fr.ixvator.features.feedback.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import appactivity.ActivityHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import componentholder.GeneratedComponentOwner
import creationextras.CreationExtrasHolder
import edgetoedge.enableEdgeToEdge
import app.featureflags.CgPushInAppReviewAfterTransactionFeedback
import feedback.FeedbackViewModel
import javax.inject.Inject

/**
 * The activity that displays a screen for the user to leave a feedback after a transaction.
 */
public class TransactionFeedbackActivity : ActivityHolder(), GeneratedComponentOwner {

    public var creationExtrasHolder: CreationExtrasHolder? = null

    @Volatile
    public var componentManager: dagger.hilt.android.internal.managers.b? = null

    @Inject
    public lateinit var reviewManager: com.google.android.play.core.review.b

    public val componentLock: Any = Any()

    public var injected: Boolean = false

    init {
        addOnContextAvailableListener {
            // The flag limits injection to a single run if the listener fires again.
            if (!injected) {
                injected = true
                (generatedComponent() as TransactionFeedbackActivity_GeneratedInjector)
                    .injectTransactionFeedbackActivity(this)
            }
        }
    }

    /**
     * viewModels() builds this on first access, using the factory returned by
     * getDefaultViewModelProviderFactory below.
     */
    public val feedbackViewModel: FeedbackViewModel by viewModels()

    // Lazily created under a lock so that only one manager is ever built
    public fun activityComponentManager(): dagger.hilt.android.internal.managers.b {
        // The unlocked check skips the lock once the manager exists. The re-check covers a thread
        // that waited while another one built it, and @Volatile makes that write visible.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.b(this)
                }
            }
        }
        return componentManager!!
    }

    public override fun generatedComponent(): Any {
        return activityComponentManager().generatedComponent()
    }

    public override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentOwner) {
            creationExtrasHolder =
            activityComponentManager().b().apply {
                // Existing extras are kept; the defaults are filled in only when the holder is
                // empty.
                if (this.isExtrasEmpty) {
                    this.target = defaultViewModelCreationExtras
                }
            }
        }

        setContent {
            FeedbackScreen(viewModel = feedbackViewModel)
        }
    }

    public override fun finish() {
        if (CgPushInAppReviewAfterTransactionFeedback.isEnabled) {
            reviewManager.b()
        }

        super.finish()
    }

    public override fun onDestroy() {
        super.onDestroy()

        // Drops the holder's reference to the extras once the activity is destroyed.
        creationExtrasHolder?.target = null
    }

}
