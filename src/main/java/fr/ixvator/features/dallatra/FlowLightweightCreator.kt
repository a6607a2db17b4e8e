/*
 * Rebuilds a Flow.Lightweight by reading email, then phone, then the certify-step int, where any
 * non-zero value means true. Swapping the two string reads would silently exchange them.
 */
package fr.ixvator.features.dallatra

public class FlowLightweightCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.DallaTraArgs.Flow.Lightweight> {
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.DallaTraArgs.Flow.Lightweight = DallaTraArgs.Flow.Lightweight(
    email = parcel.readString(),
    phone = parcel.readString(),
    addCertifyAccountStep = parcel.readInt() != 0,
  )

  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.DallaTraArgs.Flow.Lightweight?> = arrayOfNulls(size)
}
