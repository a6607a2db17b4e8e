/*
 * Carries the one required secureLogin string for this screen and converts it to and from a Bundle
 * or a SavedStateHandle under the same "secureLogin" key. The to-methods always write the key. The
 * from-methods are the strict side: they reject a missing key or a null value with
 * IllegalArgumentException, so any instance built this way holds a non-null login.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class AccountBlockedProvidePhoneNumberFragmentArgs(
    val secureLogin: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("secureLogin", this.secureLogin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("secureLogin", this.secureLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountBlockedProvidePhoneNumberFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = AccountBlockedProvidePhoneNumberFragmentArgs::class.java.classLoader
            val __secureLogin : String?
            if (bundle.containsKey("secureLogin")) {
                __secureLogin = bundle.getString("secureLogin")
                // A key that is present but holds null is rejected separately from an absent key,
                // and each case gets its own message.
                if (__secureLogin == null) {
                    throw IllegalArgumentException("Argument \"secureLogin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secureLogin\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when the value was present and non-null, so it is passed as a
            // non-null String.
            return AccountBlockedProvidePhoneNumberFragmentArgs(__secureLogin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccountBlockedProvidePhoneNumberFragmentArgs {
            // This mirrors fromBundle's checks, except that no class loader needs to be set on a
            // SavedStateHandle.
            val __secureLogin : String?
            if (savedStateHandle.contains("secureLogin")) {
                __secureLogin = savedStateHandle["secureLogin"]
                if (__secureLogin == null) {
                    throw IllegalArgumentException("Argument \"secureLogin\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secureLogin\" is missing and does not have an android:defaultValue")
            }
            return AccountBlockedProvidePhoneNumberFragmentArgs(__secureLogin)
        }
    }
}
