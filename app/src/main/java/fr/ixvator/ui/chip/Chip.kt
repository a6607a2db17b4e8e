/*
 * Parcelable chip model with a mutable label; @Parcelize generates the parceling.
 */
package fr.ixvator.ui.chip

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Chip constructor(
    var label: String
) : Parcelable
