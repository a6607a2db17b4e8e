/*
 * Holds the five required navigation arguments for a fragment and converts them to and from a
 * Bundle or a SavedStateHandle using the property names as keys. toBundle and toSavedStateHandle
 * write every property under its own name, and the companion's fromBundle and fromSavedStateHandle
 * read the same keys back in the same order. A missing key or a null string makes the readers
 * throw IllegalArgumentException, so every argument must be supplied. Because this is a data
 * class, args built by fromBundle(original.toBundle()) compare equal to the original.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class AccountBlockedEnableTwoFactorAuthFragmentArgs(
    public val secureLoginCookie: String,
    public val requestId: String,
    public val challenge: String,
    public val maxSteps: Int,
    public val currentStep: Int
) : NavArgs {
    /**
     * Strings go in through putString and integers through putInt, and the keys here must stay
     * identical to the ones fromBundle checks, or reading the arguments back throws.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("secureLoginCookie", this.secureLoginCookie)
        result.putString("requestId", this.requestId)
        result.putString("challenge", this.challenge)
        result.putInt("maxSteps", this.maxSteps)
        result.putInt("currentStep", this.currentStep)
        return result
    }

    /**
     * Writes the same five keys as toBundle, so the same argument set can also seed a
     * SavedStateHandle and be read back by fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("secureLoginCookie", this.secureLoginCookie)
        result.set("requestId", this.requestId)
        result.set("challenge", this.challenge)
        result.set("maxSteps", this.maxSteps)
        result.set("currentStep", this.currentStep)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AccountBlockedEnableTwoFactorAuthFragmentArgs {
            // Sets the loader the bundle uses when it unmarshals its contents, before any value is
            // read from it.
            bundle.setClassLoader(AccountBlockedEnableTwoFactorAuthFragmentArgs::class.java.classLoader)
            // Each string argument goes through two checks: containsKey separates an absent key
            // from a key stored with a null value, and each case throws with its own message.
            val _secureLoginCookie : String?
            if (bundle.containsKey("secureLoginCookie")) {
                _secureLoginCookie = bundle.getString("secureLoginCookie")
                if (_secureLoginCookie == null) {
                    throw IllegalArgumentException("Argument \"secureLoginCookie\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secureLoginCookie\" is missing and does not have an android:defaultValue")
            }
            val _requestId : String?
            if (bundle.containsKey("requestId")) {
                _requestId = bundle.getString("requestId")
                if (_requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val _challenge : String?
            if (bundle.containsKey("challenge")) {
                _challenge = bundle.getString("challenge")
                if (_challenge == null) {
                    throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
            }
            val _maxSteps : Int
            // Integers get only the presence check, because getInt returns a primitive; if the
            // stored value is not an Int, getInt yields its default of 0 instead of throwing.
            if (bundle.containsKey("maxSteps")) {
                _maxSteps = bundle.getInt("maxSteps")
            } else {
                throw IllegalArgumentException("Required argument \"maxSteps\" is missing and does not have an android:defaultValue")
            }
            val _currentStep : Int
            if (bundle.containsKey("currentStep")) {
                _currentStep = bundle.getInt("currentStep")
            } else {
                throw IllegalArgumentException("Required argument \"currentStep\" is missing and does not have an android:defaultValue")
            }
            // The null checks above let the nullable locals be passed as non-null String
            // parameters, in the constructor's order.
            return AccountBlockedEnableTwoFactorAuthFragmentArgs(_secureLoginCookie, _requestId,
                    _challenge, _maxSteps, _currentStep)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccountBlockedEnableTwoFactorAuthFragmentArgs {
            // Reads through the handle's generic get, with the type taken from each local's
            // declaration, so the string checks mirror fromBundle.
            val _secureLoginCookie : String?
            if (savedStateHandle.contains("secureLoginCookie")) {
                _secureLoginCookie = savedStateHandle["secureLoginCookie"]
                if (_secureLoginCookie == null) {
                    throw IllegalArgumentException("Argument \"secureLoginCookie\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secureLoginCookie\" is missing and does not have an android:defaultValue")
            }
            val _requestId : String?
            if (savedStateHandle.contains("requestId")) {
                _requestId = savedStateHandle["requestId"]
                if (_requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val _challenge : String?
            if (savedStateHandle.contains("challenge")) {
                _challenge = savedStateHandle["challenge"]
                if (_challenge == null) {
                    throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, the integer is read as a nullable Int, because the handle
            // can hold an explicit null under a key. For example, a handle that contains
            // "maxSteps" mapped to null passes the contains check and then throws the "does not
            // support null values" error.
            val _maxSteps : Int?
            if (savedStateHandle.contains("maxSteps")) {
                _maxSteps = savedStateHandle["maxSteps"]
                if (_maxSteps == null) {
                    throw IllegalArgumentException("Argument \"maxSteps\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maxSteps\" is missing and does not have an android:defaultValue")
            }
            val _currentStep : Int?
            if (savedStateHandle.contains("currentStep")) {
                _currentStep = savedStateHandle["currentStep"]
                if (_currentStep == null) {
                    throw IllegalArgumentException("Argument \"currentStep\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentStep\" is missing and does not have an android:defaultValue")
            }
            // Only reached when all five keys were present and non-null, so each nullable local is
            // passed as its non-null type.
            return AccountBlockedEnableTwoFactorAuthFragmentArgs(_secureLoginCookie, _requestId,
                    _challenge, _maxSteps, _currentStep)
        }
    }
}
