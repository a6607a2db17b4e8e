/*
 * Holds three screen flags with value equality and writes them to a parcel as three ints, each 1
 * or 0. Reading back goes through MultiParcelCreator, built with the argument 4. DEFAULT enables
 * up and quit and hides the top bar.
 */
package fr.ixvator.features.login.controller

import android.os.Parcel
import android.os.Parcelable
import parcel.creators2.MultiParcelCreator

/**
 * Defines the state of the Login/NavHost's screen.
 */
public class LoginNavHostState(
    public val isUpEnabled: Boolean,
    public val isQuitEnabled: Boolean,
    public val isTopBarVisible: Boolean,
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginNavHostState) return false
        return isUpEnabled == other.isUpEnabled
                && isQuitEnabled == other.isQuitEnabled
                && isTopBarVisible == other.isTopBarVisible
    }

    public override fun hashCode(): Int {
        // Each Boolean hash is folded in with 31, in the same field order as equals, so equal
        // states get equal hashes.
        var result = isUpEnabled.hashCode()
        result = result * 31 + isQuitEnabled.hashCode()
        result = result * 31 + isTopBarVisible.hashCode()
        return result
    }

    public override fun toString(): String {
        return "LoginNavHostState(isUpEnabled=$isUpEnabled, isQuitEnabled=$isQuitEnabled, isTopBarVisible=$isTopBarVisible)"
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order up, quit, top bar is the parcel layout; for example, DEFAULT writes 1, 1, 0,
        // and the reader must expect exactly that sequence.
        dest.writeInt(if (isUpEnabled) 1 else 0)
        dest.writeInt(if (isQuitEnabled) 1 else 0)
        dest.writeInt(if (isTopBarVisible) 1 else 0)
    }

    public companion object {
        public val DEFAULT: LoginNavHostState = LoginNavHostState(
            isUpEnabled = true,
            isQuitEnabled = true,
            isTopBarVisible = false,
        )

        @JvmField
        public val CREATOR: Parcelable.Creator<LoginNavHostState> = MultiParcelCreator(4)
    }
}
