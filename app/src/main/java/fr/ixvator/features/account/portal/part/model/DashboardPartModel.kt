/*
 * Parcelable state for an account dashboard: an optional profile, an optional menu of sections
 * with nested subsections, and banner flags. Parcelize generates parcel code for each nested
 * class.
 */
package fr.ixvator.features.account.portal.part.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import kotlinx.parcelize.Parcelize

/**
 * Profile and menu are nullable, so consumers must handle either being absent, while banner state
 * is always present.
 */
@Parcelize
data class DashboardPartModel(
    val profile: Profile?,
    val menu: Menu?,
    val bannerScreenState: BannerScreenState,
) : Parcelable {

    /**
     * Immutable lets Compose treat instances as stable and skip recomposition when they are equal.
     */
    @Immutable
    @Parcelize
    data class Profile(
        val avatarUrl: String,
        val name: String,
        val ratingScore: Float,
        val ratingCount: Int,
        val switchAccountState: SwitchAccountState,
    ) : Parcelable {

        @Immutable
        @Parcelize
        data class SwitchAccountState(
            val shouldDisplayTooltip: Boolean,
            val switchAccountCardState: SwitchAccountCardState?,
        ) : Parcelable
    }

    @Parcelize
    data class Menu(
        val sections: List<SectionMain>,
    ) : Parcelable {

        /**
         * Text comes from labelRes or label, but both are nullable, so nothing here guarantees
         * either is set.
         */
        @Immutable
        @Parcelize
        data class SectionMain(
            val id: String,
            @DrawableRes val iconRes: Int,
            @StringRes val labelRes: Int?,
            val label: String?,
            val totalCounter: Int,
            val latestCounter: Int,
            val isNew: Boolean,
            val hasRedirection: Boolean,
            val subSections: List<SectionSub>,
        ) : Parcelable

        /**
         * Subsections carry only text and flags, with no icon or counters.
         */
        @Immutable
        @Parcelize
        data class SectionSub(
            val id: String,
            @StringRes val labelRes: Int?,
            val label: String?,
            val isNew: Boolean,
            val hasRedirection: Boolean,
        ) : Parcelable
    }

    /**
     * Each flag separately decides whether its banner shows.
     */
    @Parcelize
    data class BannerScreenState(
        val showZalvaVoBanner: Boolean,
        val showProfilePictureAwareness: Boolean,
    ) : Parcelable
}
