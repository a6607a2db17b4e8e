package adview.zensatix

import android.content.Context
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.selvirio.SelviRioNavigator
import app.service.ServiceKind
import app.service.ConversationIntentFactory
import app.bottomsheet.showDialog
import app.quickreply.QuickReplyNavigator
import app.zensatix.SelviRioIntentFactory
import app.activity.ActivityHolder
import adview2.AdViewNavigator
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker

/**
 * Handles the side effects and navigation logic for the Similar Ads screen.
 *
 * @property activity The activity used to start new activities and show dialogs.
 * @property navigator Navigator for Ad View screens.
 * @property deepLinkFactory Factory for conversation intents.
 * @property context The context passed to the intent factories.
 * @property zensaTixNavigator Navigator for Similar Ads listing screens.
 * @property quickReplyFactory Factory for displaying the quick reply dialog.
 */
class NavigationEffects(
    private val activity: ActivityHolder,
    private val navigator: AdViewNavigator,
    private val deepLinkFactory: ServiceMarker,
    private val context: Context,
    private val zensaTixNavigator: SelviRioIntentFactory,
    private val quickReplyFactory: QuickReplyNavigator,
) {

    /**
     * Executes the navigation logic based on the triggering [ZensaTixEffect].
     *
     * @param effect The effect that triggers navigation or UI effects.
     */
    fun navigate(effect: ZensaTixEffect) {
        // Every effect starts a screen or a dialog through the activity, so this must run while
        // the activity can show UI.
        when (effect) {
            is NorroTraClick -> {
                val intent = navigator.createSingleAdIntent(
                    adId = effect.adId,
                    adSource = AdSource.SIMILAR_ADS,
                    referrerInfo = effect.referrerInfo,
                )
                activity.startActivity(intent)
            }
            is QuickReply -> {
                // The fixed tag names the quick reply dialog in the fragment manager.
                activity.supportFragmentManager.showDialog(
                    tag = "QUICK_REPLY_TAG",
                    dialog = { quickReplyFactory.navigate(effect.buttonText) },
                )
            }
            is OpenConversation -> {
                // The service marker must be a ConversationIntentFactory, or this cast throws; the
                // ad id is passed as the conversation id.
                val intent = (deepLinkFactory as ConversationIntentFactory).itemConversationIntent(
                    context,
                    counterpartId = effect.adOwnerId,
                    conversationId = effect.adId,
                    conversationType = ServiceKind.AD,
                )
                activity.startActivity(intent)
            }
            is ShowMoreListing -> {
                // The listing is built from the whole ad, not only its id.
                val source = SelviRioNavigator.Source.FromAd(effect.ad)
                val intent = zensaTixNavigator.createIntent(context, source)
                activity.startActivity(intent)
            }
        }
    }
}
