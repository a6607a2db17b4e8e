/*
 * Holds a birth date as optional year, month and day numbers, all null by default.
 */
package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BirthDate(
    val year: Int? = null,
    val month: Int? = null,
    val day: Int? = null
) : Parcelable
