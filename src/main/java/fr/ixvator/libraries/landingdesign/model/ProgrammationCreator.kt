/*
 * Rebuilds a Banner.Programmation from a Parcel by reading its end date as a serialized Date,
 * which may be null.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

public class ProgrammationCreator : Parcelable.Creator<Banner.Programmation> {
  public override fun createFromParcel(parcel: Parcel): Banner.Programmation = Banner.Programmation(
    endDate = parcel.readSerializable() as Date?
  )

  public override fun newArray(size: Int): Array<Banner.Programmation?> = arrayOfNulls(size)
}
