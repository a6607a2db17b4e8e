/*
 * Holds update-prompt settings: a mandatory flag plus message and button texts, all nullable.
 */
package fr.ixvator.repositories.appsdata.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Version(
    @SerializedName("mandatory")
    val mandatory: Boolean?,

    @SerializedName("updateText")
    val updateText: String?,

    @SerializedName("okText")
    val okText: String?,

    @SerializedName("cancelText")
    val cancelText: String?
) : Parcelable
