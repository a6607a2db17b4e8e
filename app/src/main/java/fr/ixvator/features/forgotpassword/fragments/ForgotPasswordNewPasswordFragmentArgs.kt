/*
 * Carries the request id and challenge that the new-password screen needs. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys "handle_requestId" and "handle_challenge".
 * Each writer and its matching reader use the same key pair, so values round-trip unchanged. Both
 * readers throw IllegalArgumentException when a key is absent or maps to null. They check the
 * request id before the challenge, so input missing both keys reports only the request id.
 */
package fr.ixvator.features.forgotpassword.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotPasswordNewPasswordFragmentArgs(
    val handleRequestId: String,
    val handleChallenge: String
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones fromBundle looks up, or reading the arguments back
        // throws as if the key were missing.
        result.putString("handle_requestId", this.handleRequestId)
        result.putString("handle_challenge", this.handleChallenge)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys as toBundle, so fromSavedStateHandle accepts this handle.
        result.set("handle_requestId", this.handleRequestId)
        result.set("handle_challenge", this.handleChallenge)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): ForgotPasswordNewPasswordFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its values; this has to happen
            // before the first lookup below.
            bundle.classLoader = ForgotPasswordNewPasswordFragmentArgs::class.java.classLoader
            val __handle_requestId : String?
            if (bundle.containsKey("handle_requestId")) {
                __handle_requestId = bundle.getString("handle_requestId")
                if (__handle_requestId == null) {
                    throw IllegalArgumentException("Argument \"handle_requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handle_requestId\" is missing and does not have an android:defaultValue")
            }
            val __handle_challenge : String?
            if (bundle.containsKey("handle_challenge")) {
                __handle_challenge = bundle.getString("handle_challenge")
                if (__handle_challenge == null) {
                    throw IllegalArgumentException("Argument \"handle_challenge\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handle_challenge\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means both locals were assigned non-null values, so Kotlin smart-casts
            // them to String for the constructor.
            return ForgotPasswordNewPasswordFragmentArgs(__handle_requestId, __handle_challenge)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPasswordNewPasswordFragmentArgs {
            // Follows the same checks and order as fromBundle, but needs no class loader step
            // because the handle holds plain values.
            val __handle_requestId : String?
            if (savedStateHandle.contains("handle_requestId")) {
                __handle_requestId = savedStateHandle["handle_requestId"]
                if (__handle_requestId == null) {
                    throw IllegalArgumentException("Argument \"handle_requestId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handle_requestId\" is missing and does not have an android:defaultValue")
            }
            // As with the request id, an absent key and a key stored as null are rejected
            // separately.
            val __handle_challenge : String?
            if (savedStateHandle.contains("handle_challenge")) {
                __handle_challenge = savedStateHandle["handle_challenge"]
                if (__handle_challenge == null) {
                    throw IllegalArgumentException("Argument \"handle_challenge\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handle_challenge\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordNewPasswordFragmentArgs(__handle_requestId, __handle_challenge)
        }
    }
}
