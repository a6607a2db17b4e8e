/*
 * Wraps the Zendesk support SDK in an injected singleton. show() first makes sure the SDK is
 * initialized and then opens the help center with the conversations menu and contact-us button.
 * reset() replaces the identity with a new anonymous one.
 */
package fr.ixvator.libraries.zendesk

import android.app.Activity
import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import zendesk.core.AnonymousIdentity
import zendesk.support.guide.HelpCenterActivity

@Singleton
class Zendesk @Inject constructor(
    private val app: Application,
) {
    fun initialize() {
        // Constructing ZendeskInitializer is the setup step, and this guard skips it once the SDK
        // reports itself initialized.
        if (!zendesk.core.Zendesk.INSTANCE.isInitialized) ZendeskInitializer(app)
    }

    /**
     * Open zendesk activity in the current context
     */
    fun Activity.show() {
        initialize()

        HelpCenterActivity.builder()
            .withShowConversationsMenuButton(true)
            .withContactUsButtonVisible(true)
            .show(this)
    }

    /**
     * Reset zendesk Identity.
     *
     * This call AnonymousIdentity creation.
     */
    fun reset() {
        // Unlike show(), this does not call initialize() first.
        zendesk.core.Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
    }
}
