/*
 * Reports each step of the vehicle history report flow to two tracking channels. Every public on*
 * method only picks a step name and hands it to sendTracking. sendTracking builds a legacy domain
 * payload for the domain tagger, then logs a shortened event name to the analytics manager. The
 * trackingData passed through the assisted factory supplies the section and category fields, and
 * the injected isUserPart flag picks the account type. Both are fixed for the life of one tracker,
 * so calls differ only in their step name.
 */
package fr.ixvator.features.vehiclehistoryreport.tracking

import androidx.core.os.bundleOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoadV2

class VehicleHistoryReportTracker @AssistedInject constructor(
    @Assisted private val trackingData: TrackingData,
    private val domainTagger: DomainTagger,
    private val analyticsManager: AnalyticsManager,
    @UserIsPart private val isUserPart: Boolean
) {
    /**
     * Lets callers supply trackingData for each screen, while Dagger injects the tagger, the
     * analytics manager and the user-type flag.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted trackingData: TrackingData): VehicleHistoryReportTracker
    }

    fun onDisplayForm() = sendTracking(DISPLAY_FORM)

    fun onInformationClick() = sendTracking(TOOLTIP_AUTO_HISTORICAL_REPORT)

    fun onCreateHistoryReport() = sendTracking(CREATE_HISTORICAL_REPORT)

    fun onCreateHistoryReportError() = sendTracking(CREATE_HISTORICAL_REPORT_ERROR)

    fun onShowHistoryReport() = sendTracking(SHOW_HISTORICAL_REPORT)

    /**
     * A true flag records the report as available and false as unavailable; the error outcome is
     * sent by its own method, not by a third branch here.
     */
    fun onValidateHistoryReport(displayHistoryReport: Boolean) {
        val stepName = when {
            displayHistoryReport -> VALIDATE_HISTORICAL_REPORT_AVAILABLE
            else -> VALIDATE_HISTORICAL_REPORT_UNAVAILABLE
        }

        sendTracking(stepName)
    }

    fun onValidateHistoryReportError() = sendTracking(VALIDATE_HISTORICAL_REPORT_ERROR)

    private fun sendTracking(stepName: String) {
        domainTagger.send(
            LegacyDomainTrackingLoadV2(EVENT_NAME, VERSION).apply {
                put(ORIGINAL_SECTION, trackingData.originalSection)
                put(PATH, SYSTEM_MESSAGE_PATH)
                put(PAGE_TYPE, PAGE_TYPE_ANNOUNCE_DEPOSIT)
                put(STEP_NAME, stepName)
                // Logged user is sent as "true" on every event, whatever isUserPart holds.
                put(LOGGED_USER, LOGGED_USER_VALUE)
                put(CAT_ID, trackingData.categoryId)
                put(SUBCAT_ID, trackingData.subcategoryId)
                // Account type is "1" for a part user and "2" otherwise.
                put(COMPTE, if (isUserPart) COMPTE_USER_PART else COMPTE_USER_PRO)
            }
        )

        // Keeps the first 39 characters. The 21-character prefix leaves 18 for the step name, so a
        // step name shorter than 18 characters makes substring throw. For example,
        // "view_auto_historical_report" becomes "vehicleHistoryReport_view_auto_historic". Because
        // of the cut, both generate_ steps log as "vehicleHistoryReport_generate_auto_hist", and
        // all three confirmation_ steps log as "vehicleHistoryReport_confirmation_auto_". Only the
        // domain payload tells them apart.
        val eventName = "vehicleHistoryReport_$stepName".substring(0, 39)
        // The analytics bundle carries only the original section and the subcategory ID, not the
        // fuller set of fields in the domain payload above.
        analyticsManager.logEvent(
            name = eventName,
            data = bundleOf(
                ORIGINAL_SECTION to trackingData.originalSection,
                SUBCAT_ID to trackingData.subcategoryId
            )
        )
    }

    companion object {
        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.domainTracking.LEGACY_DOMAIN_TRACKING")
        )
        const val EVENT_NAME = "depository"

        private const val VERSION = "3"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.KEYS_LEGACY_DOMAIN_TRACKING.key_path")
        )
        const val PATH = "path"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.KEYS_LEGACY_DOMAIN_TRACKING.key_pagetype")
        )
        const val PAGE_TYPE = "pagetype"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.KEYS_LEGACY_DOMAIN_TRACKING.key_step_name")
        )
        const val STEP_NAME = "step_name"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.KEYS_LEGACY_DOMAIN_TRACKING.key_logged_user")
        )
        const val LOGGED_USER = "logged_user"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.KEYS_LEGACY_DOMAIN_TRACKING.key_compte")
        )
        const val COMPTE = "compte"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.KEYS_LEGACY_DOMAIN_TRACKING.key_cat_id")
        )
        const val CAT_ID = "cat_id"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.KEYS_LEGACY_DOMAIN_TRACKING.key_original_section")
        )
        const val ORIGINAL_SECTION = "original_section"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.KEYS_LEGACY_DOMAIN_TRACKING.key_subcat_id")
        )
        const val SUBCAT_ID = "subcat_id"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.path.depose_flow")
        )
        private const val SYSTEM_MESSAGE_PATH = "system_message"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.pageType.pass_through")
        )
        private const val PAGE_TYPE_ANNOUNCE_DEPOSIT = "annonce_deposer"

        @Deprecated(
            message = "Migrate to the v2 platform",
            replaceWith = ReplaceWith("fLegacyDomainTracking.VALUES.yes")
        )
        private const val LOGGED_USER_VALUE = "true"

        @Deprecated("Migrate to the v2 platform")
        private const val COMPTE_USER_PART = "1"

        @Deprecated("Migrate to the v2 platform")
        private const val COMPTE_USER_PRO = "2"

        /**
         * Step names are sent whole as STEP_NAME and, cut as in sendTracking, as the analytics
         * event suffix, so changing one changes both.
         */
        private const val DISPLAY_FORM = "auto_historical_report_display_form"

        private const val TOOLTIP_AUTO_HISTORICAL_REPORT = "tooltip_auto_historical_report"

        private const val CREATE_HISTORICAL_REPORT = "generate_auto_historical_report"

        private const val CREATE_HISTORICAL_REPORT_ERROR = "generate_auto_historical_report_error"

        private const val SHOW_HISTORICAL_REPORT = "view_auto_historical_report"

        private const val VALIDATE_HISTORICAL_REPORT_AVAILABLE = "confirmation_auto_historical_report_available"

        private const val VALIDATE_HISTORICAL_REPORT_ERROR = "confirmation_auto_historical_report_error"

        private const val VALIDATE_HISTORICAL_REPORT_UNAVAILABLE = "confirmation_auto_historical_report_unavailable"
    }
}
