/*
 * Rebuilds an article from a Parcel in written order: a required title, content, optional image,
 * the ImageSize variant by name, and an optional link.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.model.EditoContentModel.EditoContentArticleModel
import kotlinx.parcelize.parcelableCreator
import app.landing3.ImageSize

public class EditoContentArticleModelCreator : Parcelable.Creator<EditoContentArticleModel> {
  /**
   * A null title throws at the !!, and each optional object is preceded by an int, 0 meaning null.
   */
  public override fun createFromParcel(parcel: Parcel): EditoContentArticleModel =
      EditoContentArticleModel(
    title = parcel.readString()!!,
    content = parcel.readString(),
    image = if (parcel.readInt() == 0) {
      null
    } else {
      parcelableCreator<ImageUri>().createFromParcel(parcel)
    },
    variant = ImageSize.valueOf(parcel.readString()!!),
    link = if (parcel.readInt() == 0) {
      null
    } else {
      parcelableCreator<LinkModel>().createFromParcel(parcel)
    }
  )

  public override fun newArray(size: Int): Array<EditoContentArticleModel?> = arrayOfNulls(size)
}
