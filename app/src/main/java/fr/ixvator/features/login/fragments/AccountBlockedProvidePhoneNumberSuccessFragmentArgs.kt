/*
 * Moves three required strings (a secure login cookie, a request id and a challenge) between
 * navigation destinations. It converts them to and from the two containers Android navigation
 * uses, a Bundle and a SavedStateHandle. Each writer stores a value under a key equal to its
 * property name, and each reader looks up those same literal keys, so changing a key on one side
 * alone breaks the other. The readers check the cookie, then the request id, then the challenge,
 * and throw IllegalArgumentException at the first one that is missing or null.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * No value has a default, so every construction and every reader must supply all three; as a data
 * class, a round trip through either container yields an equal instance.
 */
@StabilityInferred(parameters = 0)
data class AccountBlockedProvidePhoneNumberSuccessFragmentArgs(
    public val secureLoginCookie: String,
    public val requestId: String,
    public val challenge: String
) : NavArgs {
    /**
     * The keys written here are the exact strings that fromBundle reads back.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("secureLoginCookie", this.secureLoginCookie)
        result.putString("requestId", this.requestId)
        result.putString("challenge", this.challenge)
        return result
    }

    /**
     * Uses the same three keys as toBundle, so fromSavedStateHandle can read the result.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("secureLoginCookie", this.secureLoginCookie)
        result.set("requestId", this.requestId)
        result.set("challenge", this.challenge)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AccountBlockedProvidePhoneNumberSuccessFragmentArgs {
            // Set before any read so that unparcelling the bundle resolves classes through this
            // class's loader.
            bundle.classLoader = AccountBlockedProvidePhoneNumberSuccessFragmentArgs::class.java.classLoader
            // containsKey separates an absent key from one that is present but holds null, and
            // each case gets its own error message.
            val __secureLoginCookie : String?
            if (bundle.containsKey("secureLoginCookie")) {
                __secureLoginCookie = bundle.getString("secureLoginCookie")
                // For example, a bundle that maps "secureLoginCookie" to null passes containsKey
                // but fails here with the "passed a null value" message rather than the "missing"
                // one.
                if (__secureLoginCookie == null) {
                    throw IllegalArgumentException("Argument \"secureLoginCookie\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secureLoginCookie\" is missing and does not have an android:defaultValue")
            }
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val __challenge : String?
            if (bundle.containsKey("challenge")) {
                __challenge = bundle.getString("challenge")
                if (__challenge == null) {
                    throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
            }
            // All three locals are non-null here because every other branch above throws.
            return AccountBlockedProvidePhoneNumberSuccessFragmentArgs(__secureLoginCookie, __requestId,
                    __challenge)
        }

        @JvmStatic
        public
        /**
         * Mirrors fromBundle for a SavedStateHandle, using contains and then the indexed get to
         * keep the same distinction between a missing key and a null value, in the same key order.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountBlockedProvidePhoneNumberSuccessFragmentArgs {
            val __secureLoginCookie : String?
            if (savedStateHandle.contains("secureLoginCookie")) {
                __secureLoginCookie = savedStateHandle["secureLoginCookie"]
                if (__secureLoginCookie == null) {
                    throw IllegalArgumentException("Argument \"secureLoginCookie\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secureLoginCookie\" is missing and does not have an android:defaultValue")
            }
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle["requestId"]
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val __challenge : String?
            if (savedStateHandle.contains("challenge")) {
                __challenge = savedStateHandle["challenge"]
                if (__challenge == null) {
                    throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys hold non-null values.
            return AccountBlockedProvidePhoneNumberSuccessFragmentArgs(__secureLoginCookie, __requestId,
                    __challenge)
        }
    }
}
