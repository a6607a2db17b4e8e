/*
 * A sealed parcelable set of places a feedback list can be opened from: a private or public
 * profile singleton, or one of two ad-view blocks carrying nullable category and subcategory ids.
 */
package fr.ixvator.features.feedbacklist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Source : Parcelable {
    @Parcelize
    object PrivateProfile : Source


    @Parcelize
    object PublicProfile : Source

    sealed class AdView : Source {
        abstract val categoryId: String?

        @Parcelize
        data class ProfileBlocLite(
            override val categoryId: String?,
            val subCategoryId: String?,
        ) : AdView()

        @Parcelize
        data class ProfileBlocMain(
            override val categoryId: String?,
            val subCategoryId: String?,
        ) : AdView()
    }
}
