/*
 * Subclasses supply the path, step name, step number and step status, and may replace the event
 * name and page type. sendTagForLoadPage combines those properties with one DalroTixTrackingData
 * and writes them under the companion's key constants. The domain tag is sent first; the analytics
 * event follows only when a manager was passed to the constructor. A missing category id is
 * written as "undefined" in both outputs, so those keys are present on every call.
 */
package fr.ixvator.libraries.dalrotix.tracking

import android.os.Bundle
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoadV2
import fr.ixvator.tracking.tealium.DalroTixTrackingData

/**
 * Sends one page-load tag through the domain tagger and, when an AnalyticsManager is given, one
 * analytics event per page load of an ad management step: the domain-tagger form of
 * fr.ixvator.tracking.tealium.DalroTixTracker, with the same keys and values.
 */
abstract class DalroTixTracker(
    private val domainTagger: DomainTagger,
    private val analyticsManager: AnalyticsManager? = null
) {
    protected abstract val path: DalroTixPath
    /**
     * This is also the second half of the analytics event name: path ad_options with stepName
     * "summary" logs the event "ad_options_summary".
     */
    protected abstract val stepName: String
    /**
     * This is open with a default, so a subclass overrides it only when its tag needs another
     * eventname value; pageType below works the same way.
     */
    protected open val eventName: String = "depository"
    protected open val pageType = "annonce_deposer"
    protected abstract val stepNumber: String
    protected abstract val stepStatus: String

    /**
     * This is open, so a subclass can replace or extend all of the sending. The tag and the bundle
     * are built anew on each call.
     */
    open fun sendTagForLoadPage(trackingData: DalroTixTrackingData) {
        domainTagger.send(
            LegacyDomainTrackingLoadV2(TAG_NAME, TAG_VERSION).apply {
                put(PATH, path.value)
                // An error turns the step name into "<stepName>_error" for the tag only.
                put(STEP_NAME, if (trackingData.errorValue == null) stepName else "${stepName}_error")
                put(STEP_NUMBER, stepNumber)
                put(STEP_STATUS, stepStatus)
                put(LOGGED_USER, "true")
                // error_status is written only when errorValue is set; without one the key is
                // absent from the tag, and the analytics bundle reports "OK" instead.
                trackingData.errorValue?.let { put(ERROR_STATUS, it) }
                put(AD_TYPE_LABEL, trackingData.adTypeLabel ?: UNDEFINED)
                put(PAGE_TYPE, pageType)
                put(EVENT_NAME, eventName)
                put(ROOT_CATEGORY_ID, trackingData.rootCategoryId ?: UNDEFINED)
                put(CATEGORY_ID, trackingData.categoryId ?: UNDEFINED)
                // Both photosup keys are added together, and only when the extra photo was taken;
                // otherwise neither key is sent.
                if (trackingData.hasPhotoSupBeenTaken) {
                    put(AD_OPTIONS, PPS)
                    put(OPTIONS, "{ photosup : \"1\" }")
                }
            }
        )

        // Nothing is logged when no AnalyticsManager was given to the constructor.
        analyticsManager?.logEvent(
            "${path.value}_$stepName",
            Bundle().apply {
                putString(CATEGORY, trackingData.rootCategoryId ?: UNDEFINED)
                putString(SUBCATEGORY, trackingData.categoryId ?: UNDEFINED)
                putBoolean(BUNDLE_PPS, trackingData.hasPhotoSupBeenTaken)
                putString(ERROR, trackingData.errorValue ?: "OK")
            }
        )
    }

    /**
     * value is the string sent as the tag path and as the analytics event name prefix.
     */
    enum class DalroTixPath(val value: String) {
        DESCRIPTION("ad_description"),
        OPTIONS("ad_options"),
        PAYMENT("ad_payment"),
        INSERTION("ad_insertion"),
        EDIT("ad_edit"),
        PROLONG("ad_prolong"),
        ACTIONS("ad_actions")
    }

    /**
     * The first group of keys fills the tag and the last four fill the analytics bundle. Changing
     * any value changes what every subclass sends.
     */
    private companion object {
        const val TAG_NAME = "depository"
        const val TAG_VERSION = "3"
        const val UNDEFINED = "undefined"
        const val PPS = "photosup"

        const val PATH = "path"
        const val STEP_NAME = "step_name"
        const val STEP_NUMBER = "step_number"
        const val STEP_STATUS = "step_status"
        const val LOGGED_USER = "logged_user"
        const val ERROR_STATUS = "error_status"
        const val AD_TYPE_LABEL = "ad_type"
        const val PAGE_TYPE = "pagetype"
        const val EVENT_NAME = "eventname"
        const val ROOT_CATEGORY_ID = "cat_id"
        const val CATEGORY_ID = "subcat_id"
        const val AD_OPTIONS = "ad_options"
        const val OPTIONS = "options"

        const val CATEGORY = "category"
        const val SUBCATEGORY = "subcategory"
        const val BUNDLE_PPS = "pps"
        const val ERROR = "error"
    }
}
