/*
 * Restores the Bottom portrait image position from a Parcel, always returning the single Bottom
 * object.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionPortrait
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionPortrait.Bottom

public class ImagePositionPortraitBottomCreator : Parcelable.Creator<Bottom> {
  public override fun createFromParcel(parcel: Parcel): ImagePositionPortrait.Bottom {
    // The int is read only to move the parcel past it; its value is ignored.
    parcel.readInt()
    return ImagePositionPortrait.Bottom
  }

  public override fun newArray(size: Int): Array<Bottom?> = arrayOfNulls(size)
}
