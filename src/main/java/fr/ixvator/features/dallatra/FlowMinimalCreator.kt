/*
 * Rebuilds a Flow.Minimal from email and then the addCertifyAccountStep int, where non-zero means
 * true. The readString result goes in unchecked, so a null email stays null.
 */
package fr.ixvator.features.dallatra

public class FlowMinimalCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.DallaTraArgs.Flow.Minimal> {
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.DallaTraArgs.Flow.Minimal = DallaTraArgs.Flow.Minimal(
    email = parcel.readString(),
    addCertifyAccountStep = parcel.readInt() != 0,
  )

  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.DallaTraArgs.Flow.Minimal?> = arrayOfNulls(size)
}
