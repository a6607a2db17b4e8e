/*
 * Models one gallery item as a sealed set of three Parcelable kinds, each carrying a single URL: a
 * picture, a video placeholder and a virtual tour placeholder. Each kind writes only its url and
 * exposes a static CREATOR backed by a separate creator class, so readParcelable can rebuild
 * whichever kind was written.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures

import android.os.Parcel
import android.os.Parcelable

sealed interface AdMediaPicture : Parcelable {
    data class Picture(val url: String) : AdMediaPicture {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Picture> = PictureCreator()
        }
    }

    data class VideoPlaceHolder(val url: String) : AdMediaPicture {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VideoPlaceHolder> = VideoPlaceHolderCreator()
        }
    }

    data class VirtualTourPlaceHolder(val url: String) : AdMediaPicture {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VirtualTourPlaceHolder> = VirtualTourPlaceHolderCreator()
        }
    }
}
