/*
 * Restores the Top portrait image position from a Parcel, always returning the single Top object.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionPortrait
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionPortrait.Top

public class ImagePositionPortraitTopCreator : Parcelable.Creator<Top> {
  public override fun createFromParcel(parcel: Parcel): ImagePositionPortrait.Top {
    // The int is read only to move the parcel past it; its value is ignored.
    parcel.readInt()
    return ImagePositionPortrait.Top
  }

  public override fun newArray(size: Int): Array<Top?> = arrayOfNulls(size)
}
