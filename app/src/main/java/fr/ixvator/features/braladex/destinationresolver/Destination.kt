package fr.ixvator.features.braladex.destinationresolver

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account screens that the security dashboard's actions lead to; the resolver gives each its
 * intent.
 */
@Parcelize
enum class Destination : Parcelable {
    AccountPassword,
    AccountPhoneNumber,
    AccountConnectedDevices,
    AccountTwoFactorAuthentication,
}
