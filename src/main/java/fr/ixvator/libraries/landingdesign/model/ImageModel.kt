/*
 * Holds one carousel image: an optional caption, an optional ImageUri and an optional link target.
 */
package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import parcel.creators.ModelParcelCreator

data class ImageModel(
    val title: String?,
    val imageUri: ImageUri?,
    val linkTo: Uri?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (imageUri == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageUri.writeToParcel(dest, flags)
        }
        // writeParcelable handles a null Uri by writing a null marker, so this field needs no
        // explicit presence flag.
        dest.writeParcelable(linkTo, flags)
    }

    companion object CREATOR : Parcelable.Creator<ImageModel> by ModelParcelCreator(29)
}
