/*
 * Restores the Left landscape image position from a Parcel, always returning the single Left
 * object.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionLandscape
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionLandscape.Left

public class ImagePositionLandscapeLeftCreator : Parcelable.Creator<Left> {
  public override fun createFromParcel(parcel: Parcel): ImagePositionLandscape.Left {
    // The int is read only to move the parcel past it; its value is ignored.
    parcel.readInt()
    return ImagePositionLandscape.Left
  }

  public override fun newArray(size: Int): Array<Left?> = arrayOfNulls(size)
}
