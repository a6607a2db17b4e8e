/*
 * Checks HeaderRenderer binding and clicks. A non-empty title stays visible, while empty content
 * and a null show-more text are hidden. Clicking the container passes the model to the header
 * provider only when the message click listener returns false. The container and its three text
 * views are built by hand with the ids the renderer looks up.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderRendererTest {

    /**
     * Records each model passed to onHeaderClicked. Building a model throws, because the test
     * passes the model straight to initialise.
     */
    private class Provider : ConversationHeaderProvider {
        val clicked = mutableListOf<ConversationHeaderModel?>()
        override fun provideConversationHeaderModel(conversationItem: com.oblera.domain.messaging.model.ConversationItem?, conversationId: String?, partnerId: String?) =
            throw UnsupportedOperationException()
        override fun onHeaderClicked(view: View?, conversationHeaderModel: ConversationHeaderModel?) {
            clicked += conversationHeaderModel
        }
    }

    /**
     * Both overloads return the same fixed flag. True means the listener takes the click.
     */
    private class ClickListener(val consumes: Boolean) : MessageClickListener {
        override fun <T : Message> onMessageClicked(message: T?) = consumes
        override fun onMessageClicked() = consumes
    }

    /**
     * A LinearLayout carrying the container id, with one TextView for each of the title, content
     * and show-more ids. No layout is inflated.
     */
    private fun container(): LinearLayout {
        val context = RuntimeEnvironment.getApplication()
        return LinearLayout(context).apply {
            id = R.id.mc_conversation_header_container
            listOf(R.id.mc_conversation_header_title, R.id.mc_conversation_header_content, R.id.mc_conversation_header_show_more)
                .forEach { addView(TextView(context).apply { id = it }) }
        }
    }

    @Test
    fun `bind hides empty texts and a click reaches the provider unless the message listener takes it`() {
        val model = ConversationHeaderModel(title = "Titre", content = "", showMoreText = null, conversationId = "c1", partnerId = "p1")
        val view = container()
        val provider = Provider()
        HeaderRenderer(view, provider, ClickListener(consumes = false), TrackerManager()).initialise(model)

        // The title "Titre" is non-empty, so it stays VISIBLE.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.mc_conversation_header_title)!!.visibility)
        // Content is "", and is hidden with GONE just like the null show-more text on the next
        // check.
        assertEquals(View.GONE, view.findViewById<View>(R.id.mc_conversation_header_content)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.mc_conversation_header_show_more)!!.visibility)
        // The listener returns false, so the click falls through and the provider records the
        // model exactly once.
        view.performClick()
        assertEquals(listOf(model), provider.clicked)

        // A second, separate container and provider, so the first provider's record does not
        // affect this check.
        val consumedView = container()
        val consumedProvider = Provider()
        HeaderRenderer(consumedView, consumedProvider, ClickListener(consumes = true), TrackerManager()).initialise(model)
        // The listener returns true here, so the provider must record nothing.
        consumedView.performClick()
        assertEquals(emptyList<ConversationHeaderModel>(), consumedProvider.clicked)
    }
}
