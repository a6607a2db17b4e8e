/*
 * Parcel creator for the TooManyRequestError singleton.
 */
package fr.ixvator.features.dallatra.code

public class TooManyRequestErrorCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.TooManyRequestError> {
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.TooManyRequestError {
    // The value is ignored. Reading it only matches the one int TooManyRequestError.writeToParcel
    // writes, so the parcel position stays right.
    parcel.readInt()
    return DallaTraCodeState.Event.TooManyRequestError
  }

  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.TooManyRequestError?> = arrayOfNulls(size)
}
