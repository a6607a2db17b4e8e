/*
 * Models the states a multi-apply page can show; because the class is sealed, a `when` over it can
 * exhaustively cover loading, an ad, an empty result and an error.
 */
package fr.ixvator.libraries.multiapply.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.AdParam

public sealed class MultiApplyPageState {
    public data object Loading : MultiApplyPageState()

    /**
     * Ad details are held as plain strings, and the pass and apply buttons each carry their own
     * state.
     */
    public data class Ad(
        @DrawableRes val illustrationResId: Int,
        val title: String,
        val date: String,
        val location: String,
        val ownerCompanyName: String,
        val criteria: List<AdParam>,
        val description: String,
        val passButtonState: MultiApplyButtonState,
        val applyButtonState: MultiApplyButtonState,
    ) : MultiApplyPageState()

    public data class Empty(
        val title: TextResource,
        val message: TextResource,
    ) : MultiApplyPageState()

    /**
     * ctaEvent is the user event paired with the button label that ctaResId names.
     */
    public data class Error(
        @StringRes val titleResId: Int,
        @StringRes val ctaResId: Int,
        val message: String,
        val ctaEvent: MultiApplyEvent.User,
    ) : MultiApplyPageState()
}
