/*
 * Parcelable pair of an optional format tag string resource and an optional weight range, either
 * of which may be null.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PackageTagsInfoState(
    @StringRes val formatTagResId: Int?,
    val weightRangeUIModel: WeightRangeUIModel?
) : Parcelable
