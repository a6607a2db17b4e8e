/*
 * Rebuilds the social-login create-account event from a parcel that holds two strings.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class CreateAccountSocialLoginCreator : Parcelable.Creator<LoginState.Event.CreateAccount.SocialLogin> {
    /**
     * Kotlin evaluates arguments left to right, so the first string read fills the first
     * parameter; the writer must keep that order.
     */
    override fun createFromParcel(parcel: Parcel): LoginState.Event.CreateAccount.SocialLogin =
        LoginState.Event.CreateAccount.SocialLogin(parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<LoginState.Event.CreateAccount.SocialLogin?> = arrayOfNulls(size)
}
