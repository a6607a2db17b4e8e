/*
 * Holds the launch-order screen's state as a Parcelable so it can be kept in saved state and
 * rebuilt later. The outer class writes its single OrderIdState with writeParcelable, which
 * records the concrete subclass so that subclass's CREATOR is used on read. Loading and Error
 * write a placeholder int that their creators read back and discard. Loaded writes only its order
 * id string.
 */
package fr.ixvator.features.dralatra.ui.premium.launchorder

import android.os.Parcel
import android.os.Parcelable

data class LaunchOrderState constructor(
    val orderIdState: OrderIdState
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(orderIdState, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchOrderState> = LaunchOrderStateCreator()
    }

    sealed interface OrderIdState : Parcelable {
        data object Loading : OrderIdState {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = OrderIdLoadingCreator()

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        data class Loaded(val orderId: String) : OrderIdState {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(orderId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Loaded> = OrderIdLoadedCreator()
            }
        }

        data object Error : OrderIdState {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = OrderIdErrorCreator()

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }
}
