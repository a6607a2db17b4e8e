/*
 * Implements ImpossibleUpdateTracker with the same tag shapes as ForceUpdateTracker: a PageLoad
 * for the load and a click carrying "N". It uses its own file-private step and event names, so the
 * two implementations report under different names. It keeps no state.
 */
package fr.ixvator.libraries.inappupdate.tracking

import fr.ixvator.libraries.inappupdate.tracking.event.PageLoad
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

internal class OsDeprecatedTracker @Inject constructor(
    private val domain: DomainTagger,
) : ImpossibleUpdateTracker {

    override fun trackImpossibleUpdatePageLoad() {
        domain.send(PageLoad(GO_WEB_SCREEN_LOAD))
    }

    override fun trackClickGoToWeb() {
        domain.send(
            LegacyDomainTrackingClick(
                GO_WEB_SCREEN_GO_TO_WEB_CLICK, "N"
            )
        )
    }
}
/**
 * Private to this file, so it does not clash with ForceUpdateTracker's constants of the same
 * names.
 */
private const val GO_WEB_SCREEN_LOAD = "depreciation_os_pop_up"
private const val GO_WEB_SCREEN_GO_TO_WEB_CLICK =
    "depreciation_os_popup_gotowebsite_gotowebsite"
