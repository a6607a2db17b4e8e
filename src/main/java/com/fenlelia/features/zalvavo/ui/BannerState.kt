/*
 * Models the banner's UI states as a parcelable sealed hierarchy: Init and Loading carry no data,
 * Success holds the mapped banner content and Error holds a ZalvaVoError.
 */
package com.fenlelia.features.zalvavo.ui

import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.ZalvaVoError
import com.fenlelia.features.zalvavo.models.ZalvaVoUIContent
import kotlinx.parcelize.Parcelize

sealed class BannerState : Parcelable {
    @Parcelize
    data object Init : BannerState()
    @Parcelize
    data object Loading : BannerState()

    @Parcelize
    data class Success(val banner: ZalvaVoUIContent) : BannerState()
    @Parcelize
    data class Error(val error: ZalvaVoError) : BannerState()
}
