/*
 * Sends analytics tags for the update prompts, with no state of its own, so calls can come in any
 * order. Each public method maps one prompt event to one string constant and passes it to one of
 * two private helpers. Page loads go out as PageLoad tags carrying the constant as the step name,
 * and clicks go out as LegacyDomainTrackingClick. Both go through the injected DomainTagger. The
 * class also implements ImpossibleUpdateTracker for the go-to-website prompt.
 */
package fr.ixvator.libraries.inappupdate.tracking

import fr.ixvator.libraries.inappupdate.tracking.event.PageLoad
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

internal class ForceUpdateTracker @Inject constructor(
    private val domain: DomainTagger
) : ImpossibleUpdateTracker {

    fun trackInAppUpdatePageLoad() {
        sendLoad(IN_APP_UPDATE_SCREEN_LOAD)
    }

    fun trackInAppUpdatePageLoadError() {
        sendLoad(IN_APP_UPDATE_SCREEN_LOAD_ERROR)
    }

    fun trackInAppUpdateAcceptClick() {
        sendClick(IN_APP_UPDATE_SCREEN_ACCEPT_CLICK)
    }

    fun trackInAppUpdateRefuseClick() {
        sendClick(IN_APP_UPDATE_SCREEN_REFUSE_CLICK)
    }

    fun trackForceUpdatePageLoad() {
        sendLoad(FORCE_UPDATE_SCREEN_LOAD)
    }

    fun trackClickExternalUpdate() {
        sendClick(FORCE_UPDATE_SCREEN_ACCEPT_CLICK)
    }

    fun trackClickUpdateImpossible() {
        sendClick(FORCE_UPDATE_SCREEN_REFUSE_CLICK)
    }

    override fun trackImpossibleUpdatePageLoad() {
        sendLoad(GO_WEB_SCREEN_LOAD)
    }

    override fun trackClickGoToWeb() {
        sendClick(GO_WEB_SCREEN_GO_TO_WEB_CLICK)
    }

    /**
     * Wraps the step in PageLoad, which adds the fixed event name and path entries before sending.
     */
    private fun sendLoad(step: String) {
        domain.send(PageLoad(step))
    }

    /**
     * Every click from this class passes "N" as the second argument, so only the event name
     * differs between them.
     */
    private fun sendClick(event: String) {
        domain.send(LegacyDomainTrackingClick(event, "N"))
    }
}

/**
 * The "first_popup" constants are used by the in-app update methods, and the "second_popup" ones
 * by the force update methods.
 */
internal const val IN_APP_UPDATE_SCREEN_LOAD = "depreciation_version_first_popup_update"
internal const val IN_APP_UPDATE_SCREEN_LOAD_ERROR = "depreciation_version_first_popup_update_error"
internal const val IN_APP_UPDATE_SCREEN_ACCEPT_CLICK =
    "depreciation_version_first_popup_update_accept"
internal const val IN_APP_UPDATE_SCREEN_REFUSE_CLICK =
    "depreciation_version_first_popup_update_refuse"
internal const val FORCE_UPDATE_SCREEN_LOAD = "depreciation_version_second_popup_update"
internal const val FORCE_UPDATE_SCREEN_ACCEPT_CLICK =
    "depreciation_version_second_popup_update_accept"
internal const val FORCE_UPDATE_SCREEN_REFUSE_CLICK =
    "depreciation_version_second_popup_update_refuse"
/**
 * These are private to this file, so OsDeprecatedTracker can declare the same names with other
 * values without a clash.
 */
private const val GO_WEB_SCREEN_LOAD = "depreciation_version_popup_gotowebsite"
private const val GO_WEB_SCREEN_GO_TO_WEB_CLICK =
    "depreciation_version_popup_gotowebsite_gotowebsite"
