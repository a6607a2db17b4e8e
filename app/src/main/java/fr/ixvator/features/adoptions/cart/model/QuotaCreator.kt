/*
 * Rebuilds one quota item from a parcel. AdOptionsQuotaUiModelCreator calls it once per written
 * item, so it must read exactly the fields Quota writes, or every later read drifts out of step.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

class QuotaCreator : Parcelable.Creator<AdOptionsQuotaUiModel.Quota> {
    /**
     * Reads name before count, the order Quota.writeToParcel uses.
     */
    override fun createFromParcel(source: Parcel): AdOptionsQuotaUiModel.Quota {
        // The cast throws if the stream is misaligned and the next object is not a TextResource.
        val name: TextResource = source.readSerializable() as TextResource
        val count = source.readInt()
        return AdOptionsQuotaUiModel.Quota(name = name, count = count)
    }

    override fun newArray(size: Int): Array<AdOptionsQuotaUiModel.Quota?> {
        return arrayOfNulls(size)
    }
}
