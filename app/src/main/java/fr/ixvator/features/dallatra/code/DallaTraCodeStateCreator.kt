/*
 * Reads a DallaTraCodeState back in write order: the flag int first, then the nested event.
 */
package fr.ixvator.features.dallatra.code

public class DallaTraCodeStateCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.code.DallaTraCodeState> {
  /**
   * The !! on the event read fails at once if it yields null, since event is non-null.
   */
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.code.DallaTraCodeState = DallaTraCodeState(
    isLoading = parcel.readInt() != 0,
    event = parcel.readParcelable(fr.ixvator.features.dallatra.code.DallaTraCodeState::class.java.getClassLoader())!!,
  )

  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.code.DallaTraCodeState?> = arrayOfNulls(size)
}
