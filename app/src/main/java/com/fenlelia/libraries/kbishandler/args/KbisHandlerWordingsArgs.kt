package com.fenlelia.libraries.kbishandler.args

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

//region KbisHandlerWordingsArgs
/**
 * Kbis collection UI wordings.
 */
@Parcelize
data class KbisHandlerWordingsArgs(
    @StringRes val titleId: Int,
    @StringRes val bodyId: Int,
    @StringRes val headerId: Int,
    @StringRes val acceptedFormatsId: Int,
    @StringRes val maximumSizeId: Int,
    @StringRes val pickDocumentId: Int,
    @StringRes val previewId: Int,
    @StringRes val continueId: Int,
    @StringRes val learnMoreId: Int
) : Parcelable
//endregion
