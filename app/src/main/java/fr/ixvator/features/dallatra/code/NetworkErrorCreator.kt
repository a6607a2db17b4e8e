/*
 * Restores the NetworkError singleton from a parcel.
 */
package fr.ixvator.features.dallatra.code

public class NetworkErrorCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.NetworkError> {
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.NetworkError {
    // Consumes the marker int from NetworkError.writeToParcel so the read position stays in step
    // with what was written.
    parcel.readInt()
    return DallaTraCodeState.Event.NetworkError
  }

  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.NetworkError?> = arrayOfNulls(size)
}
