/*
 * Turns Didomi SDK events into app actions. A consent change refreshes the cookie flow, stores the
 * user id and the enabled and disabled ids in the payload builder, then calls onConsentChanged
 * with the application. Preference clicks log an analytics event through w and then call o.
 * Showing the notice calls u, marks consent pending on ConsentActivityCallbacks and logs a display
 * event.
 */
package app.lambdas3

import android.app.Application
import app.analytics.consent2.ClickSaveButton
import app.analytics.consent2.Display2
import app.analytics.consent2.PersonalizedAcceptClick
import app.analytics.consent2.PersonalizedRefuseClick
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.ShowNoticeEvent

internal class DidomiEventListener(
    private val consentManager: DidomiConsentManager,
    private val onConsentChanged: (Application) -> Unit,
) : EventListener() {

    override fun consentChanged(event: ConsentChangedEvent) {
        super.consentChanged(event)
        consentManager.cookieFlow.updateState(null, true)
        val statusHelper = consentManager.statusHelper
        statusHelper.consentStore.userId = statusHelper.didomi.currentUserStatus.userId
        // Builds the JSON with the new user id before updateStoredConsent builds it again with the
        // vendor and purpose ids.
        statusHelper.consentStore.buildConsentJson()
        statusHelper.updateStoredConsent()
        // Runs last, so the callback sees the updated payload.
        onConsentChanged(consentManager.application)
    }

    override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
        consentManager.lifecycleCallbacks.w(PersonalizedAcceptClick.event)
        consentManager.lifecycleCallbacks.o()
    }

    override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
        consentManager.lifecycleCallbacks.w(PersonalizedRefuseClick.event)
        consentManager.lifecycleCallbacks.o()
    }

    override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {
        consentManager.lifecycleCallbacks.w(ClickSaveButton.event)
        consentManager.lifecycleCallbacks.o()
    }

    /**
     * The cast of the lifecycle callbacks' a property throws if it holds another type; setting
     * consentPending lets the next activity after an excluded one reach onConsentActivityReady.
     */
    override fun showNotice(event: ShowNoticeEvent) {
        consentManager.lifecycleCallbacks.u(consentManager.application)
        (consentManager.lifecycleCallbacks.a as ConsentActivityCallbacks).consentPending = true
        consentManager.lifecycleCallbacks.w(Display2.event)
    }
}
