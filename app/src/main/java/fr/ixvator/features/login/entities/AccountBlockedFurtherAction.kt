/*
 * Defines a sealed set of four parcelable variants that share an availability flag, int text and
 * description values, and a description-visibility flag, with two variants adding one more int.
 * Each variant writes its fields as ints in declaration order, with booleans stored as 1 or 0. A
 * separate creator class per variant, exposed as CREATOR, reads the values back in that same
 * order.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public sealed interface AccountBlockedFurtherAction : Parcelable {
    public val isAvailable: Boolean

    public val text: Int

    public val description: Int

    public val isDescriptionVisible: Boolean

    /**
     * Adds knowMoreUrl, an int written after the four shared fields, so its parcel holds five
     * ints.
     */
    public data class KnowMore(
        public override val isAvailable: Boolean,
        public override val text: Int,
        public override val description: Int,
        public override val isDescriptionVisible: Boolean,
        public val knowMoreUrl: Int,
    ) : AccountBlockedFurtherAction {
        /**
         * Zero means the parcel carries no file descriptors; every variant below returns the same.
         */
        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            // This order is the read contract: KnowMoreCreator has to read isAvailable, text,
            // description, isDescriptionVisible and knowMoreUrl in exactly this sequence, or every
            // later field shifts.
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeInt(text)
            dest.writeInt(description)
            dest.writeInt(if (isDescriptionVisible) 1 else 0)
            dest.writeInt(knowMoreUrl)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<KnowMore> = KnowMoreCreator()
        }
    }

    /**
     * Same five-int layout as KnowMore, with customerServiceUrl last; writeToParcel writes no type
     * tag, so the reading creator alone decides the variant.
     */
    public data class ContactCustomerService(
        public override val isAvailable: Boolean,
        public override val text: Int,
        public override val description: Int,
        public override val isDescriptionVisible: Boolean,
        public val customerServiceUrl: Int,
    ) : AccountBlockedFurtherAction {
        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeInt(text)
            dest.writeInt(description)
            dest.writeInt(if (isDescriptionVisible) 1 else 0)
            dest.writeInt(customerServiceUrl)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<ContactCustomerService> = ContactCustomerServiceCreator()
        }
    }

    /**
     * Carries only the four shared fields, so its parcel is four ints and UnblockAccountCreator
     * must read exactly four.
     */
    public data class UnblockAccount(
        public override val isAvailable: Boolean,
        public override val text: Int,
        public override val description: Int,
        public override val isDescriptionVisible: Boolean,
    ) : AccountBlockedFurtherAction {
        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeInt(text)
            dest.writeInt(description)
            dest.writeInt(if (isDescriptionVisible) 1 else 0)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<UnblockAccount> = UnblockAccountCreator()
        }
    }

    /**
     * Same four-int layout as UnblockAccount, read back by NoneCreator.
     */
    public data class None(
        public override val isAvailable: Boolean,
        public override val text: Int,
        public override val description: Int,
        public override val isDescriptionVisible: Boolean,
    ) : AccountBlockedFurtherAction {
        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeInt(text)
            dest.writeInt(description)
            dest.writeInt(if (isDescriptionVisible) 1 else 0)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<None> = NoneCreator()
        }
    }
}
