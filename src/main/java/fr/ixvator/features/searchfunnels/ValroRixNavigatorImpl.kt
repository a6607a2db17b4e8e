/*
 * Starts ValroRixActivity with the funnel type as an Intent extra, and reads the resulting search
 * request id from the activity's result Intent. The key constants are shared with the ViewModel
 * module.
 */
package fr.ixvator.features.searchfunnels

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

import fr.ixvator.features.searchfunnels.ui.ValroRixActivity

import javax.inject.Inject

class ValroRixNavigatorImpl @Inject constructor() : ValroRixNavigator {

    override fun newIntent(context: Context, funnelType: ValroRixType): Intent =
        Intent(context, ValroRixActivity::class.java).apply {
            putExtra(FUNNEL_TYPE_KEY, funnelType)
        }

    override fun ActivityResult.getSearchRequestModelId(): Long? =
        data?.getLongExtra(SEARCH_REQUEST_MODEL_ID_KEY, -1).takeUnless { it == -1L }

    /**
     * SearchFunnelsViewModelModule reads FUNNEL_TYPE_KEY back out of SavedStateHandle.
     */
    companion object {
        const val FUNNEL_TYPE_KEY: String = "FUNNEL_TYPE_KEY"
        const val SEARCH_REQUEST_MODEL_ID_KEY: String = "SEARCH_REQUEST_MODEL_ID_KEY"
    }
}
