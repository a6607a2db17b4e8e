/*
 * Routes user actions from a messaging conversation to the app's screens: partner profile, ad view
 * and login. A profile press is tracked before navigating. Opening an ad depends on whether
 * reference data is loaded, and a short snackbar is the fallback. Login is requested by posting an
 * event on the shared EventBus instead of starting an activity. Offline-bar and typed item-view
 * behaviour defer to the interface defaults.
 */
package fr.ixvator.feature.contact.routing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.repositories.source.ConversationInfo
import com.oblera.domain.messaging.ui.conversation.ConversationRouting
import fr.ixvator.R
import fr.ixvator.entities.event.ShowLoginEvent
import fr.ixvator.feature.adview.ui.activities.DisplayAdsActivity
import fr.ixvator.feature.contact.tracking.MessagingProfileTracker
import fr.ixvator.feature.profile.part.ui.activities.ZalvaVikActivity
import fr.ixvator.repositories.references.ReferenceRepository
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * This class managed the routing from a conversation to any other activity
 */
class LBCConversationRouting @Inject constructor(
    private val eventBus: EventBus,
    private val referenceRepository: ReferenceRepository,
    private val messagingProfileTracker: MessagingProfileTracker
) : ConversationRouting {

    /**
     * The press is tracked even when context is null, so it is counted though no screen opens.
     */
    override fun goToPartnerProfile(context: Context?, conversationInfo: ConversationInfo) {
        messagingProfileTracker.onProfilePress()
        context?.let { it.startActivity(ZalvaVikActivity.newIntent(it, conversationInfo.partnerId)) }
    }

    override fun shouldShowOfflineBar(context: Context): Boolean {
        return super.shouldShowOfflineBar(context)
    }

    /**
     * Always true: the keyboard is requested for every new conversation.
     */
    override fun openKeyboardForNewConversation(context: Context?): Boolean {
        return true
    }

    override fun goToItemView(context: Context?, itemId: String) {
        // Ad display needs reference data. When the repository is empty the ad is not opened, and
        // a snackbar saying the feature is temporarily disabled is shown only if the context is an
        // Activity.
        if (!referenceRepository.isRepositoryEmpty()) {
            context?.let {
                val intent: Intent = DisplayAdsActivity.newIntent(it, itemId, 4, null)
                it.startActivity(intent)
            }
        } else {
            (context as? Activity)?.let { activity ->
                Snackbar.make(
                    activity.findViewById<View>(android.R.id.content),
                    activity.getString(R.string.messaging_feature_temporarily_disabled),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun goToItemView(context: Context?, itemType: String, itemId: String) {
        super.goToItemView(context, itemType, itemId)
    }

    override fun goToLoginScreen(context: Context?) {
        // The context is unused, and the subscriber to ShowLoginEvent opens the login screen. The
        // inbox router posts 7 where this posts 6.
        eventBus.post(ShowLoginEvent(6))
    }
}
