/*
 * Rebuilds a Flow.Full from a parcel by reading the individualType string and then the
 * certify-step int, where any non-zero value means true. The order must match what Flow.Full
 * writes.
 */
package fr.ixvator.features.dallatra

public class FlowFullCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.DallaTraArgs.Flow.Full> {
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.DallaTraArgs.Flow.Full = DallaTraArgs.Flow.Full(
    individualType = parcel.readString(),
    addCertifyAccountStep = parcel.readInt() != 0,
  )

  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.DallaTraArgs.Flow.Full?> = arrayOfNulls(size)
}
