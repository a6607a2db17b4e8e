/*
 * Carries one nullable email argument for the email screen and converts it to and from a Bundle or
 * SavedStateHandle under one shared key. Both readers require the key to be present even when its
 * value is null. Writers must therefore always store the key, as toBundle and toSavedStateHandle
 * do.
 */
package fr.ixvator.features.forgotpassword.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ForgotPasswordEmailFragmentArgs(
    val handleExistingEmailIfAny: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("handle_existingEmailIfAny", this.handleExistingEmailIfAny)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["handle_existingEmailIfAny"] = this.handleExistingEmailIfAny
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordEmailFragmentArgs {
            // Gives the Bundle this class's loader before any values are read from it.
            bundle.setClassLoader(ForgotPasswordEmailFragmentArgs::class.java.classLoader)
            val __handleExistingEmailIfAny : String?
            if (bundle.containsKey("handle_existingEmailIfAny")) {
                __handleExistingEmailIfAny = bundle.getString("handle_existingEmailIfAny")
            } else {
                throw IllegalArgumentException("Required argument \"handle_existingEmailIfAny\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordEmailFragmentArgs(
                    __handleExistingEmailIfAny)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ForgotPasswordEmailFragmentArgs {
            val __handleExistingEmailIfAny : String?
            __handleExistingEmailIfAny = if (savedStateHandle.contains("handle_existingEmailIfAny")) {
                // A key stored with a null value gives a null argument here, just as in the Bundle
                // path.
                savedStateHandle["handle_existingEmailIfAny"]
            } else {
                throw IllegalArgumentException("Required argument \"handle_existingEmailIfAny\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordEmailFragmentArgs(
                    __handleExistingEmailIfAny)
        }
    }
}
