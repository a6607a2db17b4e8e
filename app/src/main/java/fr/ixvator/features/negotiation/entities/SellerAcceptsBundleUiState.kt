/*
 * Models the screen state for a seller answering a bundle offer and flattens it into an Android
 * Parcel. Its error is a fixed set of singleton variants, each writing one marker int that its own
 * creator reads back. The state writes its fields in a set order that any reader must follow
 * exactly.
 */
package fr.ixvator.features.negotiation.entities

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.TextResource

public data class SellerAcceptsBundleUiState(
    @JvmField val title: TextResource,
    @JvmField val bundleItemList: ImmutableList<NegotiationBundleItemUiModel>,
    @JvmField val acceptButtonTitle: TextResource,
    @JvmField val isLoading: Boolean,
    @JvmField val error: BundleNegotiationError,
    @JvmField val areButtonsEnabled: Boolean,
    @JvmField val itemId: String,
    @JvmField val buyerId: String,
) : Parcelable {

    /**
     * Every variant is an object, so restoring one returns the shared instance and equality checks
     * still hold.
     */
    public interface BundleNegotiationError : Parcelable {
        public data object None : BundleNegotiationError {
            @JvmField
            public val CREATOR: Parcelable.Creator<None> = NoneErrorParcelCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // This marker is the whole payload; the matching creator reads it and throws it
                // away.
                dest.writeInt(1)
            }
        }

        public data object AcceptError : BundleNegotiationError {
            @JvmField
            public val CREATOR: Parcelable.Creator<AcceptError> = AcceptErrorParcelCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public data object DeclineError : BundleNegotiationError {
            @JvmField
            public val CREATOR: Parcelable.Creator<DeclineError> = DeclineErrorParcelCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        public data object LoadError : BundleNegotiationError {
            @JvmField
            public val CREATOR: Parcelable.Creator<LoadError> = LoadErrorParcelCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        // The count goes first so a reader knows how many item payloads follow; for three items
        // this writes 3, then three payloads.
        dest.writeInt(bundleItemList.size)
        for (item in bundleItemList) {
            // Items are written inline without a class name, so a reader must already know their
            // concrete type.
            item.writeToParcel(dest, flags)
        }
        dest.writeSerializable(acceptButtonTitle)
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(if (isLoading) 1 else 0)
        // writeParcelable puts the variant's class name before its marker int, so a reader can
        // find the right CREATOR.
        dest.writeParcelable(error, flags)
        dest.writeInt(if (areButtonsEnabled) 1 else 0)
        dest.writeString(itemId)
        dest.writeString(buyerId)
    }

    public companion object {
        /**
         * Starting state: loading, no error, buttons enabled and an empty item list.
         */
        @JvmField
        public val DEFAULT: SellerAcceptsBundleUiState =
            SellerAcceptsBundleUiState(
                title = EmptyText,
                bundleItemList = persistentListOf(),
                acceptButtonTitle = EmptyText,
                isLoading = true,
                error = BundleNegotiationError.None,
                areButtonsEnabled = true,
                itemId = "",
                buyerId = "",
            )

        @JvmField
        public val CREATOR: Parcelable.Creator<SellerAcceptsBundleUiState> =
            SellerAcceptsBundleUiStateCreator()
    }
}
