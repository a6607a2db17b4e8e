/*
 * Gives back the None event when a parcel is read. It skips the single int None.writeToParcel
 * wrote, which keeps later reads aligned.
 */
package fr.ixvator.features.dallatra.code

public class NoneCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.None> {
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.None {
    parcel.readInt()
    return DallaTraCodeState.Event.None
  }

  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.None?> = arrayOfNulls(size)
}
