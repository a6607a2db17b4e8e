/*
 * Rebuilds a clickable image from a Parcel, reading its optional ImageUri, order, description,
 * link and variant name in the same order they were written.
 */
package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.model.ClickableImagesGroupModel.Image
import kotlinx.parcelize.parcelableCreator
import app.landing3.ImageAspect

public class ClickableImageCreator : Parcelable.Creator<Image> {
  /**
   * The variant is stored as its enum name; valueOf throws if the name matches no ImageAspect
   * constant.
   */
  public override fun createFromParcel(parcel: Parcel): Image = ClickableImagesGroupModel.Image(
    imageUri = if (parcel.readInt() == 0) {
      null
    } else {
      parcelableCreator<ImageUri>().createFromParcel(parcel)
    },
    order = parcel.readInt(),
    contentDescription = parcel.readString(),
    linkTo = parcel.readParcelable<Uri>(Image::class.java.classLoader),
    variant = ImageAspect.valueOf(parcel.readString()!!)
  )

  public override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
}
