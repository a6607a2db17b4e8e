/*
 * Wraps an optional UUID as a parcelable value whose identity is that UUID alone. Equality, hash
 * and text all come from it, and the parcel holds only the UUID as a serializable entry, which
 * CREATOR reads back.
 */
package fr.ixvator.features.renleren.preparation

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

public class DownloadLabelError(public val uuid: UUID?) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadLabelError) {
            return false
        }
        if (this.uuid != other.uuid) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // A null uuid hashes to 0, which matches equals, since two instances with null uuids are
        // equal.
        val uuid: UUID = this.uuid ?: return 0
        return uuid.hashCode()
    }

    public override fun toString(): String {
        return "DownloadLabelError(id=" + this.uuid + ")"
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as a serializable entry, which CREATOR must read back in the same form.
        dest.writeSerializable(this.uuid)
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<DownloadLabelError> =
            object : Parcelable.Creator<DownloadLabelError> {
                // Casting to UUID? lets a null entry written for a null uuid come back as null.
                override fun createFromParcel(parcel: Parcel): DownloadLabelError =
                    DownloadLabelError(parcel.readSerializable() as UUID?)

                override fun newArray(size: Int): Array<DownloadLabelError?> = arrayOfNulls(size)
            }
    }
}
