/*
 * Holds the three arguments for a screen (a cookie string and two step counters) and converts them
 * to and from a Bundle or a SavedStateHandle under fixed string keys. The to- methods write each
 * property under a key equal to its name, and the from- methods read those same keys back. The
 * from- methods throw IllegalArgumentException when a key is absent or the cookie is null, so
 * writers and readers must agree on every key. Each call builds a new container or instance, and
 * nothing is shared between calls.
 */
package fr.ixvator.features.login.fragments

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class AccountBlockedNewPhoneNumberFragmentArgs(
    val secureLoginCookie: String,
    val maxSteps: Int,
    val currentStep: Int
) : NavArgs {

    /**
     * Keys are identical to the property names, and fromBundle reads exactly these keys, so
     * renaming one on only one side breaks the round trip.
     */
    fun toBundle() = Bundle().apply {
        putString("secureLoginCookie", secureLoginCookie)
        putInt("maxSteps", maxSteps)
        putInt("currentStep", currentStep)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("secureLoginCookie", secureLoginCookie)
        set("maxSteps", maxSteps)
        set("currentStep", currentStep)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountBlockedNewPhoneNumberFragmentArgs {
            // Points the bundle at this class's class loader before any key is read, so any values
            // it unparcels resolve against the app's classes.
            bundle.classLoader = AccountBlockedNewPhoneNumberFragmentArgs::class.java.classLoader
            val secureLoginCookie = bundle.run {
                if (!containsKey("secureLoginCookie")) {
                    throw IllegalArgumentException(
                        "Required argument \"secureLoginCookie\" is missing and does not have an android:defaultValue"
                    )
                }
                // containsKey only proves the key exists, so a key stored with a null string
                // passes that check; the elvis rejects the null separately.
                getString("secureLoginCookie")
                    ?: throw IllegalArgumentException(
                        "Argument \"secureLoginCookie\" is marked as non-null but was passed a null value."
                    )
            }
            val maxSteps = bundle.run {
                if (!containsKey("maxSteps")) {
                    throw IllegalArgumentException(
                        "Required argument \"maxSteps\" is missing and does not have an android:defaultValue"
                    )
                }
                // There is no range check between the counters, so for example currentStep 3 with
                // maxSteps 2 is returned as is.
                getInt("maxSteps")
            }
            val currentStep = bundle.run {
                if (!containsKey("currentStep")) {
                    throw IllegalArgumentException(
                        "Required argument \"currentStep\" is missing and does not have an android:defaultValue"
                    )
                }
                getInt("currentStep")
            }
            return AccountBlockedNewPhoneNumberFragmentArgs(
                secureLoginCookie,maxSteps,currentStep
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountBlockedNewPhoneNumberFragmentArgs {
            // A SavedStateHandle can hold a key whose value is null, so each value is declared
            // nullable and checked. After the null checks Kotlin smart-casts the values to
            // non-null for the constructor call.
            val secureLoginCookie : String?
            if (savedStateHandle.contains("secureLoginCookie")) {
                secureLoginCookie = savedStateHandle["secureLoginCookie"]
                if (secureLoginCookie == null) {
                    throw IllegalArgumentException(
                        "Argument \"secureLoginCookie\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"secureLoginCookie\" is missing and does not have an android:defaultValue"
                )
            }
            val maxSteps : Int?
            if (savedStateHandle.contains("maxSteps")) {
                maxSteps = savedStateHandle["maxSteps"]
                // A missing key and a stored null raise different messages, which tells apart an
                // argument that was never set from one that was explicitly cleared.
                if (maxSteps == null) {
                    throw IllegalArgumentException(
                        "Argument \"maxSteps\" of type integer does not support null values"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"maxSteps\" is missing and does not have an android:defaultValue"
                )
            }
            val currentStep : Int?
            if (savedStateHandle.contains("currentStep")) {
                currentStep = savedStateHandle["currentStep"]
                if (currentStep == null) {
                    throw IllegalArgumentException(
                        "Argument \"currentStep\" of type integer does not support null values"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"currentStep\" is missing and does not have an android:defaultValue"
                )
            }
            return AccountBlockedNewPhoneNumberFragmentArgs(
                secureLoginCookie,maxSteps,currentStep
            )
        }
    }
}
