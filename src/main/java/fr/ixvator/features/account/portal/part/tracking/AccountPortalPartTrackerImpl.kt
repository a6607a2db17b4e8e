/*
 * Sends account portal analytics through DomainTagger: one page-load tag listing the displayed
 * widgets, and legacy click events whose names share the home_account_part:: prefix.
 */
package fr.ixvator.features.account.portal.part.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

internal class AccountPortalPartTrackerImpl @Inject constructor(
    private val domainTagger: DomainTagger,
) : AccountPortalPartTracker {

    /**
     * The public profile widget always comes first. For example, categoryWidgets [orders, help]
     * yields [public_profile, orders, help], and an empty list yields only [public_profile].
     */
    override fun trackPageLoaded(categoryWidgets: List<String>) {
        val widgets = mutableListOf(WIDGET_PUBLIC_PROFILE).apply {
            addAll(categoryWidgets)
        }
        domainTagger.send(AccountPortalPartDomainTrackingTag(widgets))
    }

    override fun trackPublicProfileClick() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = EVENT_NAME_ACCOUNT_PART_PORTAL_PUBLIC_PROFILE_CLICK,
                "N",
            ),
        )
    }

    /**
     * The widget name is appended as is, so orders becomes home_account_part::orders. Passing
     * logout or public_profile produces the same event name as the dedicated logout or profile
     * click.
     */
    override fun trackCategorySectionClick(widgetName: String) {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = EVENT_NAME_ACCOUNT_PART_PORTAL_CLICK_PREFIX + widgetName,
                "N",
            ),
        )
    }

    override fun trackLogoutClick() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                eventName = EVENT_NAME_ACCOUNT_PART_PORTAL_LOGOUT_CLICK,
                "N",
            ),
        )
    }

    companion object {
        @Deprecated("Legacy tracking constant")
        const val EVENT_NAME_ACCOUNT_PART_PORTAL_CLICK_PREFIX = "home_account_part::"

        /**
         * Resolves at compile time to home_account_part::logout.
         */
        @Deprecated("Legacy tracking constant")
        const val EVENT_NAME_ACCOUNT_PART_PORTAL_LOGOUT_CLICK =
            "$EVENT_NAME_ACCOUNT_PART_PORTAL_CLICK_PREFIX" + "logout"

        @Deprecated("Legacy tracking constant")
        const val EVENT_NAME_ACCOUNT_PART_PORTAL_PUBLIC_PROFILE_CLICK =
            "$EVENT_NAME_ACCOUNT_PART_PORTAL_CLICK_PREFIX" + "public_profile"

        @Deprecated("Legacy tracking constant")
        const val WIDGET_PUBLIC_PROFILE = "public_profile"
    }
}
