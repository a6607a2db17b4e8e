/*
 * Rebuilds an ImageTextModel from a Parcel by reading, in written order, id, title, theme, both
 * image positions, optional image and logo, required content, a counted rich-text list and an
 * optional link.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionLandscape
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionPortrait
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import kotlinx.parcelize.parcelableCreator

public class ImageTextModelCreator : Parcelable.Creator<ImageTextModel> {
  /**
   * Both image positions are read with the class loader of ImageTextModel, and a null result
   * throws at the !!, as does a null content string.
   */
  public override fun createFromParcel(parcel: Parcel): ImageTextModel = ImageTextModel(
    id = parcel.readString()!!,
    title = parcel.readString(),
    backgroundColor = LandingTheme.CREATOR.createFromParcel(parcel),
    imagePositionLandscape =
        parcel.readParcelable<ImagePositionLandscape>(ImageTextModel::class.java.classLoader)!!,
    imagePositionPortrait =
        parcel.readParcelable<ImagePositionPortrait>(ImageTextModel::class.java.classLoader)!!,
    image = if (parcel.readInt() == 0) {
      null
    } else {
      parcelableCreator<ImageUri>().createFromParcel(parcel)
    },
    logo = if (parcel.readInt() == 0) {
      null
    } else {
      parcelableCreator<ImageUri>().createFromParcel(parcel)
    },
    content = parcel.readString()!!,
    richContent = run {
      // The rich-text count is read without a presence flag, so 0 yields an empty list.
      val size = parcel.readInt()
      val list = ArrayList<RichTextModel>(size)
      var index = 0
      while (index != size) {
        list.add(parcelableCreator<RichTextModel>().createFromParcel(parcel))
        index++
      }
      list
    },
    cta = if (parcel.readInt() == 0) {
      null
    } else {
      parcelableCreator<LinkModel>().createFromParcel(parcel)
    }
  )

  public override fun newArray(size: Int): Array<ImageTextModel?> = arrayOfNulls(size)
}
