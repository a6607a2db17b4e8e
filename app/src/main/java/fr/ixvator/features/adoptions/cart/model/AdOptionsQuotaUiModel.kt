package fr.ixvator.features.adoptions.cart.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.TextResource

/**
 * Represents the ui model of the quota block at adoptions cart.
 *
 * @property title Title of the block.
 * @property quotas Represents the quota items this block has.
 */
data class AdOptionsQuotaUiModel(
    val title: TextResource,
    val quotas: kotlinx.collections.immutable.ImmutableList<Quota>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Must stay in step with AdOptionsQuotaUiModelCreator: title, then size, then each quota.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        // The list is written as its size followed by each item.
        dest.writeInt(quotas.size)
        for (quota in quotas) {
            // Items are written inline, so an empty list writes only the size 0.
            quota.writeToParcel(dest, flags)
        }
    }

    /**
     * Represents the data needed when the user pays with quotas.
     *
     * @property count Number of quotas.
     * @property name Quota item name.
     */
    data class Quota(
        val name: TextResource,
        val count: Int
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Read back by QuotaCreator as name then count; swapping these breaks decoding.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(name)
            dest.writeInt(count)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Quota> = QuotaCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdOptionsQuotaUiModel> = AdOptionsQuotaUiModelCreator()
    }
}
