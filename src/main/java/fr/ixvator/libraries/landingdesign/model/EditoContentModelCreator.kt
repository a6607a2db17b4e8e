/*
 * Rebuilds an EditoContentModel from a Parcel: id, title, theme, a counted list of articles
 * decoded by EditoContentArticleModel.CREATOR, then an optional call-to-action link, all in
 * written order.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.model.EditoContentModel.EditoContentArticleModel
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import kotlinx.parcelize.parcelableCreator

public class EditoContentModelCreator : Parcelable.Creator<EditoContentModel> {
  public override fun createFromParcel(parcel: Parcel): EditoContentModel = EditoContentModel(
    id = parcel.readString()!!,
    title = parcel.readString(),
    backgroundColor = LandingTheme.CREATOR.createFromParcel(parcel),
    articles = run {
      // Unlike the clickable image list, the articles carry no presence flag: the count is read
      // directly and 0 yields an empty list.
      val size = parcel.readInt()
      val list = ArrayList<EditoContentArticleModel>(size)
      var index = 0
      while (index != size) {
        list.add(EditoContentArticleModel.CREATOR.createFromParcel(parcel))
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

  public override fun newArray(size: Int): Array<EditoContentModel?> = arrayOfNulls(size)
}
