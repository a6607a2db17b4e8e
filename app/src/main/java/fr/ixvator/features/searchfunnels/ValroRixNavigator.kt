/*
 * The contract for building the Intent that opens a search funnel of a given type, and for reading
 * back the search request id that the funnel returns.
 */
package fr.ixvator.features.searchfunnels

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

interface ValroRixNavigator {

    fun newIntent(
        context: Context,
        funnelType: ValroRixType,
    ): Intent

    fun ActivityResult.getSearchRequestModelId(): Long?
}
