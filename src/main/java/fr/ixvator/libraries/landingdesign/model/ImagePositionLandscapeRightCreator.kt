/*
 * Restores the Right landscape image position from a Parcel, always returning the single Right
 * object.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionLandscape
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionLandscape.Right

public class ImagePositionLandscapeRightCreator : Parcelable.Creator<Right> {
  public override fun createFromParcel(parcel: Parcel): ImagePositionLandscape.Right {
    // The int is read only to move the parcel past it; its value is ignored.
    parcel.readInt()
    return ImagePositionLandscape.Right
  }

  public override fun newArray(size: Int): Array<Right?> = arrayOfNulls(size)
}
