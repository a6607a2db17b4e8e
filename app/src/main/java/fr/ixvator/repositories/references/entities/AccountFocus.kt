/*
 * Parcelable focus choice: Gson reads focusId into index and focusChoice into label, and
 * @Parcelize generates the parceling code.
 */
package fr.ixvator.repositories.references.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountFocus(
    @SerializedName("focusId")
    val index: String,
    @SerializedName("focusChoice")
    val label: String
) : Parcelable
