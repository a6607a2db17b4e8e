/*
 * Rebuilds the web-view verify-account event from a parcel that holds one string.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class VerifyAccountWebViewCreator : Parcelable.Creator<LoginState.Event.AccountBlocked.VerifyAccount.WebView> {
    /**
     * Reads one string and nothing more, so the writer must have written exactly that single value
     * for this event.
     */
    override fun createFromParcel(parcel: Parcel): LoginState.Event.AccountBlocked.VerifyAccount.WebView =
        LoginState.Event.AccountBlocked.VerifyAccount.WebView(parcel.readString())

    override fun newArray(size: Int): Array<LoginState.Event.AccountBlocked.VerifyAccount.WebView?> = arrayOfNulls(size)
}
