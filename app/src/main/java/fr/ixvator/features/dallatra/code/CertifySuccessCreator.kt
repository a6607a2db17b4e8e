/*
 * Restores the CertifySuccess event from a parcel. It reads and drops the one marker int that
 * CertifySuccess.writeToParcel wrote, then returns the shared singleton.
 */
package fr.ixvator.features.dallatra.code

public class CertifySuccessCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.CertifySuccess> {
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.CertifySuccess {
    parcel.readInt()
    return DallaTraCodeState.Event.CertifySuccess
  }

  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.code.DallaTraCodeState.Event.CertifySuccess?> = arrayOfNulls(size)
}
