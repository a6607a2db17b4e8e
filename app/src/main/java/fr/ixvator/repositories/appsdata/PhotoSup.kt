/*
 * Gson-mapped photo thresholds from the pro and standard keys, each a nullable string.
 */
package fr.ixvator.repositories.appsdata

import com.google.gson.annotations.SerializedName

data class PhotoSup(
    @SerializedName("android_photosup_pro_threshold")
    val proPhotoSupTreshold: String?,
    @SerializedName("android_photosup_threshold")
    val photoSupTreshold: String?
)
