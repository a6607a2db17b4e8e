/*
 * Tags the optional in-app update prompt, with no state. Its display goes out as a
 * LegacyDomainTrackingLoadV2 carrying the page name and "16". Accept and refuse taps go out as
 * clicks whose name is the page constant followed by a suffix. For example,
 * "inapp_optional_update" plus "::yes" gives "inapp_optional_update::yes".
 * FlexibleInAppUpdateDelegate calls trackOnInAppUpdate just before it starts a flexible update
 * flow.
 */
package fr.ixvator.libraries.inappupdate.tracking

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoadV2
import javax.inject.Inject

class InAppUpdateTracker @Inject constructor(private val domainTagger: DomainTagger) {

    fun trackOnInAppUpdate() {
        domainTagger.send(LegacyDomainTrackingLoadV2(IN_APP_UPDATE_OPTIONAL_PAGE, "16"))
    }

    fun trackOnAcceptUpdate() {
        // Accept and refuse differ only in the name suffix; both pass "N", the "click" page type
        // and "link".
        domainTagger.send(
            LegacyDomainTrackingClick(
                "$IN_APP_UPDATE_OPTIONAL_PAGE$IN_APP_UPDATE_ACCEPT",
                "N",
                EVENT_PAGE_TYPE_IN_APP_UPDATE,
                "link"
            )
        )
    }

    fun trackOnRefuseUpdate() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                "$IN_APP_UPDATE_OPTIONAL_PAGE$IN_APP_UPDATE_REFUSE",
                "N",
                EVENT_PAGE_TYPE_IN_APP_UPDATE,
                "link"
            )
        )
    }

    companion object {

        /**
         * The deprecation messages point outside callers to domain.send(), which is how the
         * methods above already send these values.
         */
        @Deprecated(
            "Os.segment is deprecated in Tracking V2, please use domain.send() "
        )
        const val EVENT_PAGE_TYPE_IN_APP_UPDATE = "click"

        @Deprecated(
            "Os.segment is deprecated in Tracking V2, please use domain.send() ",
            ReplaceWith("domain.send(LegacyDomainTrackingClick(\"\$IN_APP_UPDATE_OPTIONAL_PAGE\$IN_APP_UPDATE_ACCEPT\", X, \"click\", \"link\"))")
        )
        /**
         * Serves both as the load tag's page name and as the prefix of both click names.
         */
        const val IN_APP_UPDATE_OPTIONAL_PAGE = "inapp_optional_update"

        @Deprecated(
            "Os.segment is deprecated in Tracking V2, please use domain.send() ",
            ReplaceWith("domain.send(LegacyDomainTrackingClick(\"\$IN_APP_UPDATE_OPTIONAL_PAGE\$IN_APP_UPDATE_ACCEPT\", X, \"click\", \"link\"))")
        )
        const val IN_APP_UPDATE_ACCEPT = "::yes"

        @Deprecated(
            "Os.segment is deprecated in Tracking V2, please use domain.send() ",
            ReplaceWith("domain.send(LegacyDomainTrackingClick(\"\$IN_APP_UPDATE_OPTIONAL_PAGE\$IN_APP_UPDATE_REFUSE\", X, \"click\", \"link\"))")
        )
        const val IN_APP_UPDATE_REFUSE = "::no"
    }
}
