/*
 * Base class for ad deposit step trackers. Each subclass supplies a path, a step name, a step
 * number and a step status. sendTagForLoadPage turns a DalroTixTrackingData into one Tealium load
 * tag and, when an AnalyticsManager is given, one analytics event. Null category ids and a null ad
 * type are sent as "undefined".
 */
package fr.ixvator.tracking.tealium

import android.os.Bundle

import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2

abstract class DalroTixTracker(
    private val tealiumTagger: TealiumTagger,
    private val analyticsManager: AnalyticsManager? = null
) {
    protected abstract val path: DalroTixPath
    protected abstract val stepName: String
    /**
     * These are open defaults that subclasses may override.
     */
    protected open val eventName: String = "depository"
    protected open val pageType = "annonce_deposer"
    protected abstract val stepNumber: String
    protected abstract val stepStatus: String

    fun sendTagForLoadPage(adDepositTrackingData: DalroTixTrackingData) {
        tealiumTagger.send(
            TealiumLoadV2(TAG_NAME, TAG_VERSION).apply {
                add(PATH, path.value)
                // An errorValue adds an _error suffix, so stepName "description" becomes
                // "description_error"; the analytics event name below keeps the plain stepName.
                add(STEP_NAME, if (adDepositTrackingData.errorValue == null) stepName else "${stepName}_error")
                add(STEP_NUMBER, stepNumber)
                add(STEP_STATUS, stepStatus)
                add(LOGGED_USER, "true")
                // error_status is added only when errorValue is set.
                adDepositTrackingData.errorValue?.let { add(ERROR_STATUS, it) }
                add(
                    AD_TYPE_LABEL,
                    adDepositTrackingData.adTypeLabel ?: UNDEFINED
                )

                add(PAGE_TYPE, pageType)

                add(EVENT_NAME, eventName)

                // A null id is sent as the literal "undefined", so both category keys are always
                // present.
                if (adDepositTrackingData.rootCategoryId == null) {
                    add(ROOT_CATEGORY_ID, UNDEFINED)
                } else {
                    add(
                        ROOT_CATEGORY_ID,
                        adDepositTrackingData.rootCategoryId
                    )
                }

                if (adDepositTrackingData.categoryId == null) {
                    add(CATEGORY_ID, UNDEFINED)
                } else {
                    add(
                        CATEGORY_ID,
                        adDepositTrackingData.categoryId
                    )
                }

                // Both photo option keys are added only when the extra photo was taken; otherwise
                // neither key appears.
                if (adDepositTrackingData.hasPhotoSupBeenTaken) {
                    add(AD_OPTIONS, PPS)
                    add(OPTIONS, "{ photosup : \"1\" }")
                }
            }
        )

        // This runs after the Tealium tag and is skipped when no AnalyticsManager was passed.
        // DESCRIPTION with step "x" gives the event name "ad_description_x".
        analyticsManager?.logEvent(
            eventName = "${path.value}_$stepName",
            bundle = Bundle().apply {
                putString(CATEGORY, adDepositTrackingData.rootCategoryId ?: UNDEFINED)
                putString(SUBCATEGORY, adDepositTrackingData.categoryId ?: UNDEFINED)
                putBoolean(BUNDLE_PPS, adDepositTrackingData.hasPhotoSupBeenTaken)
                // A null errorValue is reported as "OK".
                putString(ERROR, adDepositTrackingData.errorValue ?: "OK")
            }
        )
    }

    /**
     * value is sent as the Tealium path and as the analytics event name prefix.
     */
    enum class DalroTixPath(val value: String) {
        DESCRIPTION("ad_description"),
        OPTIONS("ad_options"),
        PAYMENT("ad_payment"),
        INSERTION("ad_insertion"),
        EDIT("ad_edit"),
        ACTIONS("ad_actions")
    }

    companion object {
        private const val TAG_NAME = "depository"
        private const val TAG_VERSION = "3"
        private const val UNDEFINED = "undefined"
        private const val PPS = "photosup"

        private const val PATH = "path"
        private const val STEP_NAME = "step_name"
        private const val STEP_NUMBER = "step_number"
        private const val STEP_STATUS = "step_status"
        private const val LOGGED_USER = "logged_user"
        private const val ERROR_STATUS = "error_status"
        private const val AD_TYPE_LABEL = "ad_type"
        private const val PAGE_TYPE = "pagetype"
        private const val EVENT_NAME = "eventname"
        private const val ROOT_CATEGORY_ID = "cat_id"
        private const val CATEGORY_ID = "subcat_id"
        private const val AD_OPTIONS = "ad_options"
        private const val OPTIONS = "options"

        /**
         * Bundle keys for the analytics event, separate from the Tealium keys above.
         */
        private const val CATEGORY = "category"
        private const val SUBCATEGORY = "subcategory"
        private const val BUNDLE_PPS = "pps"
        private const val ERROR = "error"
    }
}
