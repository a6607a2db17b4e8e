/*
 * Models, as parcelable values, how many photos can be uploaded and how PPS is offered. A state is
 * either DefaultPPSActivated, whose PPS state comes from isFree, or PPSNotActivatedByDefault. The
 * latter carries the user's choice, counts without and with PPS, and one of four deposit
 * activation methods that differ in price, channel label and quota.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import app.listing10.HiddenPpsToggleState
import app.listing10.PpsInactiveState
import app.listing10.PpsState

sealed interface MaxPhotoActivatedState : Parcelable {

    sealed interface DepositActivationMethod : Parcelable {

        @Parcelize
        data class Quota(
            val channelLabel: String,
            val initialQuota: Int,
            val usedQuota: Int,
        ) : DepositActivationMethod

        // Groups the activation methods that require a payment.
        interface Payment {

            @Parcelize
            data class OutOfBundle(
                val photoSuppPrice: Price,
                val channelLabel: String,
                val initialQuota: Int,
                val usedQuota: Int,
            ) : DepositActivationMethod

            @Parcelize
            data class OutOfSubscription(
                val photoSuppPrice: Price,
                val channelLabel: String,
            ) : DepositActivationMethod

            @Parcelize
            data class PaymentProvider(
                val photoSuppPrice: Price,
            ) : DepositActivationMethod
        }
    }

    @Parcelize
    data class DefaultPPSActivated(
        val uploadablePhotoCount: Int,
        val isFree: Boolean
    ) : MaxPhotoActivatedState {

        val ppsState: PpsState = if (isFree) {
            HiddenPpsToggleState.instance
        } else {
            PpsInactiveState
        }

    }

    @Parcelize
    data class PPSNotActivatedByDefault(
        val uploadablePhotoCount: Int,
        val isActivatedByUser: Boolean,
        val activationMethod: DepositActivationMethod,
        val uploadablePhotoCountWithPps: Int
    ) : MaxPhotoActivatedState
}
