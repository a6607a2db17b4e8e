/*
 * Builds an explicit intent that opens ObveNexActivity, packing the deposit parameters as extras
 * under the companion's key constants so the receiving side can read them back by the same keys.
 */
package fr.ixvator.features.obvenex.navigation

import android.content.Context
import android.content.Intent

import fr.ixvator.features.obvenex.NavigationOption
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.obvenex.mapper.toDepositUserJourney
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.libraries.dalrotix.core.UserJourney

import javax.inject.Inject

class AdDepositNavigatorImpl @Inject constructor() : ObveNexNavigator {

    override fun newIntent(
        context: Context,
        userJourney: UserJourney,
        adTypeId: String,
        categoryId: String,
        rootCategoryId: String,
        subjectTitle: String?,
        listId: String?,
        option: String?,
    ): Intent = Intent().apply {
        // Explicit target so the intent always opens ObveNexActivity.
        setClass(context, ObveNexActivity::class.java)
        putExtra(AD_TYPE_ID_KEY, adTypeId)
        putExtra(CATEGORY_ID_KEY, categoryId)
        putExtra(ROOT_CATEGORY_ID_KEY, rootCategoryId)
        putExtra(SUBJECT_TITLE_KEY, subjectTitle)
        // The journey is converted to its deposit form before it is stored, so the receiver reads
        // that converted value rather than the UserJourney passed in.
        putExtra(USER_JOURNEY_KEY, userJourney.toDepositUserJourney())
        putExtra(LIST_ID_KEY, listId)
        // A non-null option must match a NavigationOption constant name exactly, or valueOf throws
        // IllegalArgumentException; a null option skips the lookup and is stored as a null extra.
        putExtra(OPTION_KEY, option?.let(NavigationOption::valueOf))
    }

    companion object {
        const val USER_JOURNEY_KEY = "USER_JOURNEY_KEY"
        const val AD_TYPE_ID_KEY = "AD_TYPE_ID_KEY"
        const val SUBJECT_TITLE_KEY = "SUBJECT_TITLE_KEY"
        const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"
        const val ROOT_CATEGORY_ID_KEY = "ROOT_CATEGORY_ID_KEY"
        /**
         * This key's string value differs from its constant name, unlike the other keys here.
         */
        const val LIST_ID_KEY = "list_id"
        const val OPTION_KEY = "OPTION_KEY"
        const val OPTION_PARAMS_KEY = "OPTION_PARAMS_KEY"
    }
}
