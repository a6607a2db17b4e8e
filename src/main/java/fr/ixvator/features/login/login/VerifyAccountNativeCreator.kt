/*
 * Rebuilds the native verify-account event from a parcel that holds a string followed by a nested
 * UnblockMethod parcelable.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.entities.UnblockMethod

public class VerifyAccountNativeCreator : Parcelable.Creator<LoginState.Event.AccountBlocked.VerifyAccount.Native> {
    /**
     * Parcel reads are positional, so the string must be read first. The nested value is loaded
     * with this event class's class loader so that its class can be resolved.
     */
    override fun createFromParcel(parcel: Parcel): LoginState.Event.AccountBlocked.VerifyAccount.Native =
        LoginState.Event.AccountBlocked.VerifyAccount.Native(
            parcel.readString(),
            parcel.readParcelable<UnblockMethod>(LoginState.Event.AccountBlocked.VerifyAccount.Native::class.java.classLoader),
        )

    override fun newArray(size: Int): Array<LoginState.Event.AccountBlocked.VerifyAccount.Native?> = arrayOfNulls(size)
}
