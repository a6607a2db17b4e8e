/*
 * Sends the analytics tags of the ad selection flow through a DomainTagger. A single TagGenerator,
 * a tracking tag that keeps its fields between sends, holds the common values: event name, path,
 * project name and user id. initData and updateCategories then add campaign and category data to
 * it. Each tagOn call overwrites step_name and sends that same tag, so every send carries the
 * latest accumulated values. initData must run before the step tags for the campaign and category
 * fields to appear in them. tagABTestingValue instead sends a separate click tag.
 */
package fr.ixvator.features.adselection

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.User
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import javax.inject.Inject

class AdSelectionTracker @Inject constructor(
    private val tagger: DomainTagger,
    user: User
) {
    /**
     * The user id is read once, when the tracker is constructed.
     */
    private val tagGenerator = TagGenerator(tagger, user.id)

    fun initData(campaignName: String?, catId: String?, parentCatId: String?) {
        tagGenerator.setData(campaignName, catId, parentCatId)
    }

    fun updateCategories(catId: String?, parentCatId: String?) {
        tagGenerator.updateCategories(catId, parentCatId)
    }

    /**
     * The wording is appended in snake case, so "Apply now!" gives
     * "reco_multi_apply_cta_apply_now_".
     */
    fun tagABTestingValue(wording: String) =
        tagger.send(
            LegacyDomainTrackingClick(
                "$VALUE_RECO_MULTI_APPLY_CTA${wording.toSnakeCase()}",
                "N"
            )
        )

    /**
     * The ad number is appended to the prefix, so 3 gives "reco_multi_apply_adview_3".
     */
    fun tagOnDisplay(adNumber: Int) = tagGenerator.send("$VALUE_STEP_NAME_ADVIEW_NUMBER$adNumber")

    fun tagOnError() = tagGenerator.send(VALUE_STEP_NAME_ADVIEW_ERROR)

    fun tagOnFeatureAlreadyUsed() = tagGenerator.send(VALUE_STEP_NAME_ALREADY_ENDING)

    fun tagOnEnd(withFavorites: Boolean) = tagGenerator.send(
        if (withFavorites) VALUE_STEP_NAME_ENDING_SHOW_FAVORITE
        else VALUE_STEP_NAME_ENDING_HOMEPAGE
    )

    fun tagOnClickSkip() = tagGenerator.send(VALUE_STEP_NAME_ADVIEW_SKIP)

    fun tagOnClickLike() = tagGenerator.send(VALUE_STEP_NAME_ADVIEW_LIKE)

    fun tagOnClickEndWithFavorite() = tagGenerator.send(VALUE_STEP_NAME_ENDING_SHOW_FAVORITE_CTA)

    fun tagOnClickEndWithoutFavorite() = tagGenerator.send(VALUE_STEP_NAME_ENDING_HOMEPAGE_CTA)

    fun tagOnClickEndFromBack() = tagGenerator.send(VALUE_STEP_NAME_ENDING_RETURN_CTA)

    /**
     * One mutable tag, reused by every step send for the tracker's lifetime.
     */
    private class TagGenerator(
        private val tagger: DomainTagger,
        userId: String?
    ) : LegacyDomainTrackingTag() {

        init {
            put("eventname", VALUE_EVENT_NAME)
            put("path", VALUE_PATH_PUSH)
            put(KEY_PROJECT_NAME, VALUE_PROJECT_NAME)
            // A null user id is put as it stands.
            put(KEY_USER_ID, userId)
        }

        fun setData(campaignName: String?, catId: String?, parentCatId: String?) {
            // A null campaign name leaves action and action_value as they were, since keys are
            // never removed.
            campaignName?.let {
                put(KEY_ACTION, VALUE_ACTION)
                put(KEY_ACTION_VALUE, campaignName)
            }
            // The parent category goes under "cat_id" and the category itself under "subcat_id".
            parentCatId?.let {
                put("cat_id", it)
            }
            catId?.let {
                put("subcat_id", it)
            }
        }

        // Either null id keeps the value already stored under its key.
        fun updateCategories(catId: String?, parentCatId: String?) {
            parentCatId?.let {
                put("cat_id", it)
            }
            catId?.let {
                put("subcat_id", it)
            }
        }

        fun send(stepName: String) {
            // The step name replaces the previous one on the same tag before each send.
            put("step_name", stepName)
            tagger.send(this)
        }

        override val trackType: Int get() = 1
    }

    @VisibleForTesting
    companion object {
        // Keys
        const val KEY_ACTION = "action"

        const val KEY_ACTION_VALUE = "action_value"

        const val KEY_PROJECT_NAME = "project_name"

        const val KEY_USER_ID = "user_id"

        // Values
        const val VALUE_EVENT_NAME = "vertical"
        const val VALUE_PATH_PUSH = "reco_multi_apply_push"
        const val VALUE_PROJECT_NAME = "reco_multi_apply"
        const val VALUE_ACTION = "campaign_source"
        const val VALUE_RECO_MULTI_APPLY_CTA = "reco_multi_apply_cta_"

        // Step names
        const val VALUE_STEP_NAME_ADVIEW_NUMBER = "reco_multi_apply_adview_"
        const val VALUE_STEP_NAME_ADVIEW_ERROR = "reco_multi_apply_adview_error"
        const val VALUE_STEP_NAME_ALREADY_ENDING = "reco_multi_apply_already_ending"
        const val VALUE_STEP_NAME_ENDING_HOMEPAGE = "reco_multi_apply_ending_homepage"
        const val VALUE_STEP_NAME_ENDING_SHOW_FAVORITE =
            "reco_multi_apply_ending_show_favorite"
        const val VALUE_STEP_NAME_ADVIEW_SKIP = "reco_multi_apply_adview_skip"
        const val VALUE_STEP_NAME_ADVIEW_LIKE = "reco_multi_apply_adview_like"
        const val VALUE_STEP_NAME_ENDING_SHOW_FAVORITE_CTA =
            "reco_multi_apply_ending_show_favorite_cta"
        const val VALUE_STEP_NAME_ENDING_HOMEPAGE_CTA =
            "reco_multi_apply_ending_homepage_cta"
        const val VALUE_STEP_NAME_ENDING_RETURN_CTA = "reco_multi_apply_ending_return_cta"
    }
}
