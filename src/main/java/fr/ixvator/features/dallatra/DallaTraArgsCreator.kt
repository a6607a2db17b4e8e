package fr.ixvator.features.dallatra

import app.adview.section.NavigationSource

/**
 * Reads fields in the order DallaTraArgs writes them: the source enum name as a string,
 * then the flow as a nested Parcelable.
 */
public class DallaTraArgsCreator : android.os.Parcelable.Creator<fr.ixvator.features.dallatra.DallaTraArgs> {
  /**
   * Throws if the source string is null or names no NavigationSource constant, or if the flow was
   * written as null.
   */
  public override fun createFromParcel(parcel: android.os.Parcel): fr.ixvator.features.dallatra.DallaTraArgs = DallaTraArgs(
    source = NavigationSource.valueOf(parcel.readString()!!),
    flow = parcel.readParcelable(fr.ixvator.features.dallatra.DallaTraArgs::class.java.getClassLoader())!!,
  )

  /**
   * Slots start null and are filled by the caller.
   */
  public override fun newArray(size: Int): Array<fr.ixvator.features.dallatra.DallaTraArgs?> = arrayOfNulls(size)
}
