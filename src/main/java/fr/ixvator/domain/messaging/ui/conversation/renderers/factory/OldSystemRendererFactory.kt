/*
 * Supplies the renderer for system messages, but only while the remote config flag
 * MessagingNewSystemMessageUI is off. isValid accepts "SYSTEM" messages, getRenderType tags them
 * 9, and isFactoryType answers true for 9. Both predicates check the flag, so turning it on makes
 * this factory accept no message and claim no type. createRenderer builds OldSystemMessageRenderer
 * with the resource provider and system-message click handler, then binds a presenter created for
 * it.
 */
package fr.ixvator.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import fr.ixvator.config.entity.ContactRemoteConfigs
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import fr.ixvator.domain.messaging.ui.conversation.renderers.OldSystemMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import fr.ixvator.domain.messaging.ui.promotional.PromotionalClickUi
import fr.ixvator.domain.messaging.ui.system.SystemMessageClickUi
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * @property oldSystemMessagePresenterFactory old system message presenter factory.
 */
class OldSystemRendererFactory(
    private val oldSystemMessagePresenterFactory: OldSystemMessagePresenterFactory,
    private val messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider
) : RendererFactory<OldSystemMessageRenderer> {
    override fun isFactoryType(renderFactoryType: Int): Boolean {
        // The flag check comes first: with the flag on, the result is false whatever the type, and
        // && skips the comparison.
        return ContactRemoteConfigs.MessagingNewSystemMessageUI.asBoolean.not() && renderFactoryType == 9
    }

    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        messageType: Int,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages,
        promotionClickUi: PromotionalClickUi,
        systemMessageClickUi: SystemMessageClickUi
    ): OldSystemMessageRenderer {
        // Created before its presenter because the renderer itself is handed to createPresenter as
        // the Ui.
        val plansInfoRenderer = OldSystemMessageRenderer(
            layoutInflater,
            parent,
            messagingSystemMessageResourceProvider,
            systemMessageClickUi
        )
        // Each renderer gets its own presenter, built around that renderer and bound back to it.
        plansInfoRenderer.bind(oldSystemMessagePresenterFactory.createPresenter(plansInfoRenderer))
        return plansInfoRenderer
    }

    override fun isValid(message: Message): Boolean {
        // Uses the same flag gate as isFactoryType, keeping the two consistent. If only one
        // checked the flag, system messages could be accepted while type 9 went unclaimed, or the
        // reverse.
        return ContactRemoteConfigs.MessagingNewSystemMessageUI.asBoolean.not() && message.type == "SYSTEM"
    }

    override fun getRenderType(typedMessage: Message): Int {
        // Fixed at 9 for every accepted message; this is the value isFactoryType matches.
        return 9
    }
}
