/*
 * Carries the three values the send-code screen needs (a title resource id, a request id and a
 * client id) and moves them into and out of a Bundle or a SavedStateHandle. The writers and
 * readers use the same three string keys. The readers check each key and throw
 * IllegalArgumentException when a value is missing or null, so a built object always holds all
 * three values. A key renamed in one method must also be renamed in the matching method, or
 * reading will fail.
 */
package fr.ixvator.libraries.dallano.ui.sendcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SendCodeFragmentArgs(
    val titleSendCodeId: Int,
    val requestId: String,
    val clientId: String
) : NavArgs {

    /**
     * Each property is written under a key equal to its own name, which is the key fromBundle
     * looks up.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("titleSendCodeId", this.titleSendCodeId)
        bundle.putString("requestId", this.requestId)
        bundle.putString("clientId", this.clientId)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        // The Int is stored boxed, which is why fromSavedStateHandle reads it back as Int? and
        // checks it for null.
        savedStateHandle.set("titleSendCodeId", this.titleSendCodeId)
        savedStateHandle.set("requestId", this.requestId)
        savedStateHandle.set("clientId", this.clientId)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendCodeFragmentArgs {
            // The class loader is set before any read so the bundle's contents are unmarshalled
            // with this class's loader.
            bundle.classLoader = SendCodeFragmentArgs::class.java.classLoader
            val __titleSendCodeId : Int
            // getInt returns 0 for an absent key, so without this check a missing argument would
            // quietly become title id 0 instead of an error.
            if (bundle.containsKey("titleSendCodeId")) {
                __titleSendCodeId = bundle.getInt("titleSendCodeId")
            } else {
                throw IllegalArgumentException("Required argument \"titleSendCodeId\" is missing and does not have an android:defaultValue")
            }
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                // A key that is present but was stored with putString(key, null) passes
                // containsKey yet returns null here, so it is rejected separately.
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val __clientId : String?
            if (bundle.containsKey("clientId")) {
                __clientId = bundle.getString("clientId")
                if (__clientId == null) {
                    throw IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three values were found, so the non-null constructor
            // parameters are satisfied.
            return SendCodeFragmentArgs(__titleSendCodeId, __requestId, __clientId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendCodeFragmentArgs {
            // Each value is checked in two steps: contains catches an absent key, and the null
            // test catches a key that was set to null.
            val __titleSendCodeId : Int?
            if (savedStateHandle.contains("titleSendCodeId")) {
                // The indexed get returns null for an absent key and for a stored null alike,
                // which is why contains runs first to tell the two apart.
                __titleSendCodeId = savedStateHandle["titleSendCodeId"]
                if (__titleSendCodeId == null) {
                    throw IllegalArgumentException("Argument \"titleSendCodeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleSendCodeId\" is missing and does not have an android:defaultValue")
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
            val __clientId : String?
            if (savedStateHandle.contains("clientId")) {
                __clientId = savedStateHandle["clientId"]
                if (__clientId == null) {
                    throw IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue")
            }
            return SendCodeFragmentArgs(__titleSendCodeId, __requestId, __clientId)
        }
    }
}
