/*
 * Carries one login flag through navigation, parcelled as a single int or decoded from JSON text.
 * The nested NavType puts it in a Bundle as a Parcelable and reads it back through CREATOR, and
 * both reading paths fall back to default args when nothing usable is found.
 */
package fr.ixvator.features.login.controller

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class InternalLoginArgs(
    val isAccountCreationAvailable: Boolean = true
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes true as 1 and false as 0, and createFromParcel must read exactly this one int
        // back.
        dest.writeInt(if (isAccountCreationAvailable) 1 else 0)
    }

    class InternalLoginArgsNavType(isNullableAllowed: Boolean) :
        NavType<InternalLoginArgs>(isNullableAllowed) {

        /**
         * A missing key yields default args rather than null, so the flag reads as true.
         */
        override fun get(bundle: Bundle, key: String): InternalLoginArgs =
            BundleCompat.getParcelable(bundle, key, InternalLoginArgs::class.java) ?: InternalLoginArgs()

        /**
         * Any decode failure, such as malformed text, yields defaults too: "{}" gives true, and an
         * object with isAccountCreationAvailable false gives false.
         */
        override fun parseValue(value: String): InternalLoginArgs = runCatching {
            Json.decodeFromString<InternalLoginArgs>(value)
        }.getOrNull() ?: InternalLoginArgs()

        override fun put(bundle: Bundle, key: String, value: InternalLoginArgs) {
            bundle.putParcelable(key, value)
        }

        companion object {
            val DEFAULT: InternalLoginArgsNavType = InternalLoginArgsNavType(false)
        }
    }

    companion object {
        const val LOGIN_ARGS_ARGUMENT_NAME = "arguments:loginArgs"

        @JvmField
        val CREATOR: Parcelable.Creator<InternalLoginArgs> = object : Parcelable.Creator<InternalLoginArgs> {
            override fun createFromParcel(parcel: Parcel): InternalLoginArgs {
                return InternalLoginArgs(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<InternalLoginArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
