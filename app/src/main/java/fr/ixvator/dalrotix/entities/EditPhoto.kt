/*
 * Pairs a photo's remote name and URL as a parcelable AdPhoto, so it can travel in a Parcel.
 */
package fr.ixvator.dalrotix.entities

import android.os.Parcelable
import fr.ixvator.repositories.dalrotix.common.entities.AdPhoto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditPhoto(
    override val remoteName: String,
    override val remoteUrl: String
) : AdPhoto, Parcelable
