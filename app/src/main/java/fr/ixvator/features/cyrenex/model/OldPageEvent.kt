/*
 * Declares a sealed, parcelable page event whose one case is a singleton. That singleton writes a
 * single int to a parcel, equals only instances of its own type and exposes a CREATOR field for
 * the platform to find.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

public sealed class OldPageEvent : Parcelable {
  public object OnShowDeleteProAccountCustomerService : OldPageEvent() {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
      dest.writeInt(1)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnShowDeleteProAccountCustomerService) return false
      return true
    }

    /**
     * The hash is fixed, which matches equals treating every instance of this type alike.
     */
    public override fun hashCode(): Int = 1574885920

    public override fun toString(): String = "OnShowDeleteProAccountCustomerService"

    @JvmField
    public val CREATOR: Parcelable.Creator<OnShowDeleteProAccountCustomerService> =
        OnShowDeleteProAccountCustomerServiceCreator()
  }
}
