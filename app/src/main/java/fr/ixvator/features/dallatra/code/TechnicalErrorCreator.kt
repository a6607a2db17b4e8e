/*
 * Reads the TechnicalError event out of a parcel by discarding its one marker int, as written by
 * TechnicalError.writeToParcel, and returning the singleton.
 */
package fr.ixvator.features.dallatra.code

public class TechnicalErrorCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.TechnicalError> {
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.TechnicalError {
    parcel.readInt()
    return DallaTraCodeState.Event.TechnicalError
  }

  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.TechnicalError?> = arrayOfNulls(size)
}
