/*
 * Provides the conversation header as a fixed awareness banner and handles taps on it. The model
 * always holds the same title, content and link texts from string resources, and only passes
 * through the conversation item, id and partner id it receives. A tap records a tracking event and
 * then opens the awareness URL in a tab.
 */
package fr.ixvator.features.messaging

import android.content.Context
import android.view.View
import fr.ixvator.common.android.extensions.openUrlInTab
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider
import fr.ixvator.features.messaging.tracking.MessagingTracker
import io.reactivex.Single
import javax.inject.Inject

class LbcConversationHeaderProvider
@Inject
constructor(
    private val applicationContext: Context,
    private val tracker: MessagingTracker
) : ConversationHeaderProvider {
    override fun provideConversationHeaderModel(
        conversationItem: ConversationItem?,
        conversationId: String?,
        partnerId: String?
    ): Single<Optional<ConversationHeaderModel>> {
        // Single.just builds its value eagerly, so the strings are read when this method is
        // called, not on subscription.
        return Single.just(
            Optional.of(
                ConversationHeaderModel(
                    title = applicationContext.getString(R.string.messaging_awareness_title),
                    content = applicationContext.getString(R.string.messaging_awareness_content),
                    link = applicationContext.getString(R.string.messaging_awareness_showmore),
                    conversationItem = conversationItem,
                    conversationId = conversationId,
                    partnerId = partnerId
                )
            )
        )
    }

    override fun onHeaderClicked(view: View, conversationHeaderModel: ConversationHeaderModel) {
        tracker.trackAwarenessClick()
        // The URL string resolves through the clicked view's context rather than the injected
        // application context.
        view.context.openUrlInTab(
            url = view.context.getString(R.string.messaging_awareness_url)
        )
    }
}
