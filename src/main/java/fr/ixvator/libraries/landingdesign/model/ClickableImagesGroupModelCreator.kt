/*
 * Rebuilds a ClickableImagesGroupModel from a Parcel: id, title, theme, then an optional image
 * list whose elements are each decoded by Image.CREATOR in stored order.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.model.ClickableImagesGroupModel.Image
import fr.ixvator.libraries.landingdesign.utils.LandingTheme

public class ClickableImagesGroupModelCreator : Parcelable.Creator<ClickableImagesGroupModel> {
  public override fun createFromParcel(parcel: Parcel): ClickableImagesGroupModel =
      ClickableImagesGroupModel(
    id = parcel.readString()!!,
    title = parcel.readString(),
    backgroundColor = LandingTheme.CREATOR.createFromParcel(parcel),
    images = if (parcel.readInt() == 0) {
      null
    } else {
      // After a nonzero presence flag comes the element count; a count of 0 yields an empty list
      // rather than null.
      val size = parcel.readInt()
      val list = ArrayList<Image>(size)
      var index = 0
      while (index != size) {
        list.add(Image.CREATOR.createFromParcel(parcel))
        index++
      }
      list
    }
  )

  public override fun newArray(size: Int): Array<ClickableImagesGroupModel?> = arrayOfNulls(size)
}
