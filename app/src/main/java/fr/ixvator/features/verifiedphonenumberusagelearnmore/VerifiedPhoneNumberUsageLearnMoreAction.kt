/*
 * Describes one displayed action by string and drawable resource ids; @Immutable marks it stable
 * so Compose can skip unchanged recompositions.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
internal data class VerifiedPhoneNumberUsageLearnMoreAction(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val iconResContentDescriptionId: Int
)
