/*
 * Pairs a count with a plurals resource ID so the displayed text can choose the plural form that
 * matches value; @PluralsRes lets lint reject other resource types.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import android.os.Parcelable
import androidx.annotation.PluralsRes
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class LastModificationTime(
    val value: Long,
    @PluralsRes val lastModificationTimeStringRes: Int,
) : Parcelable
