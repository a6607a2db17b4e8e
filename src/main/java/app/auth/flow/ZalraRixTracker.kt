/*
 * Sends draft-related tracking events for the dynamic deposit flow. Each of the four track methods
 * reads the current ad type and category id answers from the deposit answers repository. It passes
 * them, with a fixed step name and action, to buildTrackingParams and reports the result through
 * UserTrackingManager.trackNavigation under the "depository" section. The methods differ only in
 * event name and step name, and each event carries whatever those answers hold when the method
 * runs.
 */
package app.auth.flow

import accessibility.touchexploration.UserTrackingManager
import app.alerts.QuestionKey
import obvenex.coroutines.DepositAnswersSaver
import java.io.Serializable
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import tracking.category.CategoryParams
import tracking.category.CategoryParamsResolver

class ZalraRixTracker(
    private val domainTracker: UserTrackingManager,
    private val answerSource: CategoryParamsResolver,
    private val answerStore: DepositAnswersSaver,
) {
    /**
     * Reports the user choosing to save the draft online. The step_name and action_value entries
     * are both "save_online_draft", and action is "event_cta".
     */
    suspend fun trackSaveDraft() {
        val adType = answerStore.depositAnswersRepository
            .fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier)
            .singleAnswerOrNull()
        // When singleAnswerOrNull gives null, buildTrackingParams falls back to the default
        // category parameters instead of resolving a category.
        val categoryId = answerStore.depositAnswersRepository
            .fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier)
            .singleAnswerOrNull()
        val params = buildTrackingParams("save_online_draft", "event_cta", "save_online_draft", adType, categoryId)
        UserTrackingManager.trackNavigation(
            domainTracker,
            "dynamic_deposit-draft-save_online_draft",
            "depository",
            params,
        )
    }

    /**
     * Reports the user resuming a saved online draft, with the same parameter shape as the save
     * event.
     */
    suspend fun trackResumeDraft() {
        val adType = answerStore.depositAnswersRepository
            .fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier)
            .singleAnswerOrNull()
        val categoryId = answerStore.depositAnswersRepository
            .fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier)
            .singleAnswerOrNull()
        val params = buildTrackingParams("resume_online_draft", "event_cta", "resume_online_draft", adType, categoryId)
        UserTrackingManager.trackNavigation(
            domainTracker,
            "dynamic_deposit-draft-resume_online_draft",
            "depository",
            params,
        )
    }

    /**
     * Reports the user declining to save the draft online.
     */
    suspend fun trackNotSaveDraft() {
        val adType = answerStore.depositAnswersRepository
            .fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier)
            .singleAnswerOrNull()
        val categoryId = answerStore.depositAnswersRepository
            .fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier)
            .singleAnswerOrNull()
        val params = buildTrackingParams("not_save_online_draft", "event_cta", "not_save_online_draft", adType, categoryId)
        UserTrackingManager.trackNavigation(
            domainTracker,
            "dynamic_deposit-draft-not_save_online_draft",
            "depository",
            params,
        )
    }

    /**
     * Reports the user deleting the online draft.
     */
    suspend fun trackDeleteDraft() {
        val adType = answerStore.depositAnswersRepository
            .fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier)
            .singleAnswerOrNull()
        val categoryId = answerStore.depositAnswersRepository
            .fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier)
            .singleAnswerOrNull()
        val params = buildTrackingParams("delete_online_draft", "event_cta", "delete_online_draft", adType, categoryId)
        UserTrackingManager.trackNavigation(
            domainTracker,
            "dynamic_deposit-draft-delete_online_draft",
            "depository",
            params,
        )
    }

    /**
     * Builds the shared parameter map in insertion order, since buildMap keeps entry order. It
     * holds fixed project, path and page entries plus the given step, action and ad type. Null
     * arguments are stored as null values rather than left out.
     */
    suspend fun buildTrackingParams(
        stepName: String?,
        action: String?,
        actionValue: String?,
        adType: String?,
        categoryId: String?,
    ): Serializable {
        return buildMap {
            put("project_name", "new_ads")
            put("step_name", stepName)
            put("action", action)
            put("action_value", actionValue)
            put("path", "draft")
            put("path_type", "dynamic_deposit")
            put("ad_type", adType)
            put("page_type", "annonce_deposer")
            // Category entries are added last, so any key they share with the fixed entries above
            // replaces that entry. For example, trackDeleteDraft with no category answer gets
            // step_name and action_value "delete_online_draft", action "event_cta", then every
            // entry of CategoryParams.defaultParams.
            if (categoryId == null) {
                putAll(CategoryParams.defaultParams)
            } else {
                putAll(answerSource.resolveCategoryParams(categoryId))
            }
        } as Serializable
    }
}
