package fr.ixvator.libraries.dynamicdeposittracking

import androidx.core.os.bundleOf
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.domains.category.CategoriesUseCase

/**
 * Abstract class for tracking the deposit process (category choice, description...)
 *
 * @property domainTracker [DomainTracker] tracker
 * @property categoriesUseCase [CategoriesUseCase] use case get label category by id
 *
 */
abstract class ObveNexTracker(
    private val domainTracker: DomainTracker,
    private val categoriesUseCase: CategoriesUseCase,
    private val analyticsManager: AnalyticsManager? = null
) {

    /**
     * Send Deposit ad tracking for the given event.
     *
     * @param userJourney the user journey
     * @param stepName the journey step
     * @param stepId the journey step id
     * @param action the user action
     * @param adTypeLabel the advertisement type label
     * @param categoryId the category ID
     * @param rootCategoryId the root category ID
     * @param specificPath is the path for this tracking
     * @param errorStatus a potential error code associated to this step
     * @param adOptions potential ad options
     * @param paymentType a potential payment type
     * @param orderId a potential order id for payment
     */
    @Suppress("LongParameterList", "CyclomaticComplexMethod")
    protected suspend fun sendAdDepositTracking(
        userJourney: DepositUserJourney,
        stepName: String,
        stepId: String,
        action: Action,
        adTypeLabel: String?,
        categoryId: String?,
        rootCategoryId: String?,
        specificPath: Path? = null,
        errorStatus: String? = null,
        adOptions: String? = null,
        paymentType: String? = null,
        orderId: String? = null
    ) {
        // A label is looked up only when its id is given. A missing id or an unknown id leaves the
        // label null. Sub category stays null in the map, while category falls back to UNDEFINED.
        val subCategory = categoryId?.let { categoriesUseCase.byId(it)?.label }
        val category = rootCategoryId?.let { categoriesUseCase.byId(it)?.label }
        // If there is an error, we add the _error suffix to step name
        val stepNameWithError = if (errorStatus != null) "$stepName$ERROR_SUFFIX" else stepName
        // However, path type is the same because there is a specific dimension error_status
        val path = specificPath?.value ?: userJourney.toDefaultPath()

        // The map can hold null values: subcategory label, ad options, payment type, order id and
        // error status. The ids and the ad type default to UNDEFINED instead, so those keys always
        // have a value.
        val map = mapOf(
            KEY_PROJECT_NAME to userJourney.toProjectName(),
            KEY_STEP_NAME to stepNameWithError,
            KEY_ACTION to action.event,
            KEY_ACTION_VALUE to action.value,
            KEY_PATH to path,
            KEY_PATH_TYPE to PATH_TYPE,
            KEY_SUB_CATEGORY to subCategory,
            KEY_CATEGORY to (category ?: UNDEFINED),
            KEY_CATEGORY_ID to (rootCategoryId ?: UNDEFINED),
            KEY_SUB_CATEGORY_ID to (categoryId ?: UNDEFINED),
            KEY_AD_TYPE to (adTypeLabel ?: UNDEFINED),
            KEY_AD_OPTIONS to adOptions,
            KEY_PAYMENT_TYPE to paymentType,
            KEY_ORDER_ID to orderId,
            KEY_PAGE_TYPE to PAGE_TYPE_AD_INSERTION,
            KEY_ERROR_STATUS to errorStatus
        )

        // The error suffix goes on the journey id as well as on the step name. An error step
        // therefore gets its own page name, e.g.
        // "dynamic_deposit-global_steps_deposit_error-price", which differs from the page name of
        // the normal step.
        val journeyId = userJourney.toJourneyId() + if (errorStatus == null) "" else ERROR_SUFFIX
        val pageName = "$PATH_TYPE-$journeyId-$stepId"
        // Only Cta and Info count as clicks. Impression, Confirmation and Error are all sent as
        // page loads.
        when (action) {
            is Action.Cta, is Action.Info -> domainTracker.sendClick(pageName, EVENT_NAME, map)
            else -> domainTracker.sendPageLoad(pageName, EVENT_NAME, map)
        }

        // Firebase limits event names to 40 characters, so the page name is truncated here. Two
        // long page names that share their first 40 characters become the same event. For example
        // "dynamic_deposit-global_steps_deposit_error-…" is cut inside the journey id, so the step
        // id is lost.
        analyticsManager?.logEvent(pageName.take(40), bundleOf(
            FIREBASE_KEY_CATEGORY to (rootCategoryId ?: FIREBASE_UNDEFINED_CATEGORY),
            FIREBASE_KEY_SUBCATEGORY to (categoryId ?: FIREBASE_UNDEFINED_SUBCATEGORY),
            FIREBASE_KEY_ERROR to (errorStatus ?: FIREBASE_VALUE_NO_ERROR),
            KEY_PATH_TYPE to PATH_TYPE
        ))
    }

    /**
     * This mapping, toDefaultPath and toJourneyId each cover every DepositUserJourney value.
     * Adding a journey value will not compile until all three are updated.
     */
    private fun DepositUserJourney.toProjectName(): String {
        return when (this) {
            DepositUserJourney.INSERTION -> "new_ads"
            DepositUserJourney.EDITION -> "edit"
            DepositUserJourney.PROLONG -> "prolong"
        }
    }

    private fun DepositUserJourney.toDefaultPath(): String {
        return when (this) {
            // Insertion defaults to the description path, not INSERTION. Callers pass specificPath
            // to report any other path.
            DepositUserJourney.INSERTION -> Path.DESCRIPTION.value
            DepositUserJourney.EDITION -> Path.EDIT.value
            DepositUserJourney.PROLONG -> Path.PROLONG.value
        }
    }

    private fun DepositUserJourney.toJourneyId(): String {
        return when (this) {
            DepositUserJourney.INSERTION -> "global_steps_deposit"
            DepositUserJourney.EDITION -> "edit"
            DepositUserJourney.PROLONG -> "prolong"
        }
    }

    /**
     * Class Action indicates the different type of action that user will perform.
     */
    sealed interface Action {
        /**
         * The event name goes into the action dimension, and the value goes into action_value.
         */
        val event: String
        val value: String?

        object Impression : Action {
            // Actions with no payload leave action_value null. Info and Cta always carry a
            // non-null value.
            override val value: String? = null
            override val event: String = "event_impression"
        }

        object Confirmation : Action {
            override val value: String? = null
            override val event: String = "event_confirmation"
        }

        data class Info(override val value: String) : Action {
            override val event: String = "event_info"
        }

        data class Cta(override val value: String) : Action {
            override val event: String = "event_cta"
        }

        object Error : Action {
            override val value: String? = null
            override val event: String = "event_error"
        }
    }

    /**
     * Class Path indicates the different path the user will navigate.
     */
    enum class Path(val value: String) {
        DRAFT("draft"),
        INSERTION("ad_insertion"),
        DESCRIPTION("ad_description"),
        EDIT("ad_edit"),
        PROLONG("ad_prolong")
    }

    companion object {
        const val EVENT_NAME = "depository"
        const val PLAN_ID = "dynamic_deposit"
        const val KEY_PROJECT_NAME = "project_name"
        const val KEY_STEP_NAME = "step_name"
        const val KEY_ACTION = "action"
        const val KEY_ACTION_VALUE = "action_value"
        const val KEY_PATH = "path"
        const val KEY_PATH_TYPE = "path_type"
        const val KEY_CATEGORY = "category"
        const val KEY_CATEGORY_ID = "cat_id"
        const val KEY_SUB_CATEGORY = "sub_category"
        const val KEY_SUB_CATEGORY_ID = "subcat_id"
        const val KEY_AD_TYPE = "ad_type"
        const val KEY_AD_OPTIONS = "ad_options"
        const val KEY_PAYMENT_TYPE = "payment_type"
        const val KEY_ORDER_ID = "order_id"
        const val KEY_PAGE_TYPE = "page_type"
        const val KEY_ERROR_STATUS = "error_status"

        const val UNDEFINED = "undefined"
        /**
         * PATH_TYPE is the first segment of every page name and also the value sent for the
         * path_type key to both trackers.
         */
        const val PATH_TYPE = "dynamic_deposit"

        const val PAGE_TYPE_AD_INSERTION = "annonce_deposer"

        /**
         * The same suffix is added to the step name and to the journey id when errorStatus is
         * non-null.
         */
        const val ERROR_SUFFIX = "_error"

        const val FIREBASE_KEY_CATEGORY = "category"
        const val FIREBASE_KEY_SUBCATEGORY = "subcategory"
        const val FIREBASE_KEY_ERROR = "error"

        /**
         * This is sent as the Firebase error value when errorStatus is null.
         */
        const val FIREBASE_VALUE_NO_ERROR = "OK"
        /**
         * The undefined category and subcategory are Ints, not strings. This means the category
         * and subcategory values in the Firebase bundle can be either the id String or this Int.
         */
        const val FIREBASE_UNDEFINED_CATEGORY = -1
        const val FIREBASE_UNDEFINED_SUBCATEGORY = -2
    }
}
