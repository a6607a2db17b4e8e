/*
 * Describes the three things the multi-apply page can show: a loading placeholder, an error with
 * one call-to-action button, or one ad with its pass and apply buttons.
 */
package fr.ixvator.features.jobmultiapply.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixvator.core.ad.AdParam

sealed class JobMultiApplyPageState {
    object Loading : JobMultiApplyPageState()

    /**
     * Title and button label are string resource ids for the UI to resolve, while message is
     * ready-made text; pressing the button sends ctaEvent.
     */
    data class Error(
        @StringRes val titleResId: Int,
        @StringRes val ctaResId: Int,
        val message: String,
        val ctaEvent: JobMultiApplyEvent.User
    ) : JobMultiApplyPageState()

    /**
     * Each button has its own JobMultiApplyButtonState, so pass and apply can differ
     * independently.
     */
    data class Ad(
        @DrawableRes val illustrationResId: Int,
        val title: String,
        val date: String,
        val location: String,
        val companyName: String,
        val criteria: List<AdParam>,
        val description: String,
        val passButtonState: JobMultiApplyButtonState,
        val applyButtonState: JobMultiApplyButtonState
    ) : JobMultiApplyPageState()
}
