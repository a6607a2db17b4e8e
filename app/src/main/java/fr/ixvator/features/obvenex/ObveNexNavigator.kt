/*
 * Declares the entry points that build Intents into the deposit flow or launch it directly. Every
 * newIntent variant returns an Intent that the caller launches, while startDepositWhenAuthorized
 * returns nothing, so the implementation launches the flow itself.
 */
package fr.ixvator.features.obvenex

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction

/**
 * Entry points into the dynamic ad deposit flow, bound to ObveNexNavigatorImpl in
 * ObveNexModule.
 */
interface ObveNexNavigator {

    fun newIntent(
        context: Context
    ): Intent

    /**
     * Kotlin overrides inherit these default values and cannot declare their own, so callers going
     * through this interface always get these nulls when they omit an argument.
     */
    fun newIntent(
        context: Context,
        userJourney: UserJourney,
        adTypeId: String,
        categoryId: String,
        rootCategoryId: String,
        subjectTitle: String? = null,
        listId: String? = null,
        option: String? = null,
        quotasBannerType: ObraRexQuotasAction.Type? = null
    ): Intent

    fun newEditProlongIntent(
        context: Context,
        adId: String,
        userJourney: UserJourney
    ): Intent

    /**
     * The defaults leave intentFlags unset and do not ask the implementation to finish the calling
     * activity.
     */
    fun startDepositWhenAuthorized(
        activity: FragmentActivity,
        intentFlags: Int? = null,
        shouldFinishCurrentActivity: Boolean = false
    )
}
