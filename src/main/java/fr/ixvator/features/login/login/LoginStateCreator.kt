/*
 * Rebuilds a LoginState by reading its fields back in a fixed order, which must match the order in
 * which they were written.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import loginui.AnimationState

class LoginStateCreator : Parcelable.Creator<LoginState> {
    override fun createFromParcel(parcel: Parcel): LoginState {
        // Booleans arrive as ints, where any nonzero value is true (for example, 2 gives true).
        // The animation state is looked up by enum name, and a null string throws.
        return LoginState(
            parcel.readParcelable<LoginState.Error>(LoginState::class.java.classLoader),
            parcel.readParcelable<LoginState.Event>(LoginState::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<LoginState.InputMode>(LoginState::class.java.classLoader),
            AnimationState.valueOf(parcel.readString()!!),
            LoginState.SocialLoginState.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<LoginState?> {
        return arrayOfNulls<LoginState>(size)
    }
}
