/*
 * Models the company state as a sealed set of three parcelable states: Loading, Success and
 * Failure. Each class writes its own Parcel data by hand, and a separate Creator class reads the
 * fields back in exactly the same order. Any change to a field's type or position must be made on
 * both sides. A nullable SwitchAccountState is written as a 1/0 presence flag, followed by its own
 * fields when the flag is 1. Loading exposes EMPTY instead of null.
 */
package fr.ixvator.features.dorranix.ui.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState

sealed interface CompanyState : Parcelable {

    val switchAccountState: SwitchAccountState?

    data object Loading : CompanyState {
        // Loading always returns EMPTY, so anyone reading this state gets a non-null value while
        // loading.
        override val switchAccountState: SwitchAccountState = SwitchAccountState.EMPTY

        // In an object declaration, @JvmField turns CREATOR into a static field of Loading's
        // class, which is where the Parcelable framework looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = LoadingCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value written here means nothing. LoadingCreator reads this one int and ignores
            // it, and both sides must stay paired so later reads start at the right position.
            dest.writeInt(1)
        }
    }

    data class Success(
        val name: String,
        val isEligibleToProOrders: Boolean,
        val isEligibleToContactCenter: Boolean,
        val logoUrl: String?,
        val hasOnlineStore: Boolean,
        val ratingValue: Float,
        val ratingCount: Int,
        override val switchAccountState: SwitchAccountState?
    ) : CompanyState {

        override fun describeContents(): Int = 0

        /**
         * This order must match SuccessCreator.createFromParcel. Booleans are written as 1/0 ints,
         * and logoUrl may be null because writeString accepts null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(if (isEligibleToProOrders) 1 else 0)
            dest.writeInt(if (isEligibleToContactCenter) 1 else 0)
            dest.writeString(logoUrl)
            dest.writeInt(if (hasOnlineStore) 1 else 0)
            dest.writeFloat(ratingValue)
            dest.writeInt(ratingCount)
            // The local copy allows a smart cast to non-null. A flag of 0 means null and ends the
            // output; a flag of 1 is followed by the nested state's fields.
            val state = switchAccountState
            if (state == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            state.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = SuccessCreator()
        }
    }

    data class Failure(
        val name: String,
        val isEligibleToProOrders: Boolean,
        val isEligibleToContactCenter: Boolean,
        val ratingValue: Float,
        val ratingCount: Int,
        override val switchAccountState: SwitchAccountState?
    ) : CompanyState {

        override fun describeContents(): Int = 0

        /**
         * The layout is the same as Success but without logoUrl and hasOnlineStore. FailureCreator
         * must read it in this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(if (isEligibleToProOrders) 1 else 0)
            dest.writeInt(if (isEligibleToContactCenter) 1 else 0)
            dest.writeFloat(ratingValue)
            dest.writeInt(ratingCount)
            val state = switchAccountState
            if (state == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            state.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Failure> = FailureCreator()
        }
    }

    data class SwitchAccountState(
        val shouldDisplayTooltip: Boolean,
        val switchAccountCardState: SwitchAccountCardState?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (shouldDisplayTooltip) 1 else 0)
            // writeParcelable accepts null and records the object's class, so
            // SwitchAccountStateCreator can rebuild it with a class loader.
            dest.writeParcelable(switchAccountCardState, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SwitchAccountState> = SwitchAccountStateCreator()

            /**
             * EMPTY has no tooltip and no card.
             */
            val EMPTY = SwitchAccountState(
                shouldDisplayTooltip = false,
                switchAccountCardState = null
            )
        }
    }
}
