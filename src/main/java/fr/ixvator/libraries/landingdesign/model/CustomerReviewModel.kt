/*
 * Holds one customer review (title, body text, optional user image) and writes it to a Parcel. The
 * companion hands reading back to a shared ModelParcelCreator.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import parcel.creators.ModelParcelCreator

data class CustomerReviewModel(
    val title: String,
    val content: String,
    val userImage: ImageUri?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        // 0 marks a missing image, 1 a present one
        if (userImage == null) {
            dest.writeInt(0)
            return
        }
        // The image's own fields follow the flag only when it is present, so a reader must check
        // the flag first.
        dest.writeInt(1)
        userImage.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<CustomerReviewModel> by ModelParcelCreator(26)
}
