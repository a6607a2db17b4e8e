/*
 * Carries the five navigation arguments of the code-validation screen and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a
 * key equal to its property name. fromBundle and fromSavedStateHandle read those same five keys
 * back, so the key strings must stay identical across all four methods. The two custom argument
 * types are stored as Parcelable when their class implements it, otherwise as Serializable, and
 * otherwise the call throws. The readers reject any missing key, and any null value read for the
 * non-primitive fields, with IllegalArgumentException instead of falling back to defaults.
 */
package fr.ixvator.libraries.dallano.ui.validatecode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import fr.ixvator.libraries.dallano.client.DallaNoAnimationArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import java.io.Serializable

/**
 * As a data class, two instances with equal fields compare equal, and copy() yields a modified
 * argument set without changing the original.
 */
data class ValidateCodeFragmentArgs(
    val wordingArgs: DallaNoWordingArgs,
    val animationArgs: DallaNoAnimationArgs,
    val requestId: String,
    val clientId: String,
    val shouldCallReceiveCode: Boolean
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. The interface checks test the declared classes rather
     * than the runtime objects, so every instance takes the same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java)) {
            result.putParcelable("wordingArgs", this.wordingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java)) {
            result.putSerializable("wordingArgs", this.wordingArgs as Serializable)
        } else {
            // Reached only when the declared type implements neither interface; the whole
            // conversion fails instead of silently dropping the argument.
            throw UnsupportedOperationException(DallaNoWordingArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java)) {
            result.putParcelable("animationArgs", this.animationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java)) {
            result.putSerializable("animationArgs", this.animationArgs as Serializable)
        } else {
            throw UnsupportedOperationException(DallaNoAnimationArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The strings and the boolean need no type check because Bundle has dedicated setters for
        // them.
        result.putString("requestId", this.requestId)
        result.putString("clientId", this.clientId)
        result.putBoolean("shouldCallReceiveCode", this.shouldCallReceiveCode)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back; the same
     * interface checks decide which cast is applied before set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java)) {
            result.set("wordingArgs", this.wordingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java)) {
            result.set("wordingArgs", this.wordingArgs as Serializable)
        } else {
            throw UnsupportedOperationException(DallaNoWordingArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java)) {
            result.set("animationArgs", this.animationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java)) {
            result.set("animationArgs", this.animationArgs as Serializable)
        } else {
            throw UnsupportedOperationException(DallaNoAnimationArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("requestId", this.requestId)
        result.set("clientId", this.clientId)
        result.set("shouldCallReceiveCode", this.shouldCallReceiveCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValidateCodeFragmentArgs {
            // Sets the class loader before any read so the Bundle can unparcel the custom argument
            // classes with a loader that knows them; without it, loading those Parcelable values
            // could fail.
            bundle.classLoader = ValidateCodeFragmentArgs::class.java.classLoader
            val __wordingArgs : DallaNoWordingArgs?
            if (bundle.containsKey("wordingArgs")) {
                // Either interface is accepted on read because bundle.get returns whatever object
                // was stored and the cast to the declared type does the rest; a stored value of
                // another type makes that cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java)) {
                    __wordingArgs = bundle.get("wordingArgs") as DallaNoWordingArgs?
                } else {
                    throw UnsupportedOperationException(DallaNoWordingArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey can be true while the stored value is null, so presence and nullness
                // are checked separately, and each case gets its own message.
                if (__wordingArgs == null) {
                    throw IllegalArgumentException("Argument \"wordingArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"wordingArgs\" is missing and does not have an android:defaultValue")
            }
            val __animationArgs : DallaNoAnimationArgs?
            if (bundle.containsKey("animationArgs")) {
                if (Parcelable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java)) {
                    __animationArgs = bundle.get("animationArgs") as DallaNoAnimationArgs?
                } else {
                    throw UnsupportedOperationException(DallaNoAnimationArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__animationArgs == null) {
                    throw IllegalArgumentException("Argument \"animationArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"animationArgs\" is missing and does not have an android:defaultValue")
            }
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, and either case ends in the exception below.
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            // Checks run in declaration order. With every key present except clientId, the first
            // three reads succeed and this block throws the missing-argument error for clientId.
            val __clientId : String?
            if (bundle.containsKey("clientId")) {
                __clientId = bundle.getString("clientId")
                if (__clientId == null) {
                    throw IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"clientId\" is missing and does not have an android:defaultValue")
            }
            val __shouldCallReceiveCode : Boolean
            // getBoolean never returns null and yields false for a key holding a non-boolean
            // value, so only the missing-key case throws here.
            __shouldCallReceiveCode = if (bundle.containsKey("shouldCallReceiveCode")) {
                    bundle.getBoolean("shouldCallReceiveCode")
                } else {
                    throw IllegalArgumentException(
                            "Required argument \"shouldCallReceiveCode\" is missing and does not have an android:defaultValue")
                }
            // Arguments are passed positionally, so their order must match the constructor's
            // parameter order.
            return ValidateCodeFragmentArgs(__wordingArgs, __animationArgs, __requestId, __clientId,
                    __shouldCallReceiveCode)
        }

        /**
         * Unlike fromBundle, no class loader is set here, and values come back through get<Any?>
         * followed by a cast to the declared type.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ValidateCodeFragmentArgs {
            val __wordingArgs : DallaNoWordingArgs?
            if (savedStateHandle.contains("wordingArgs")) {
                if (Parcelable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java)) {
                    __wordingArgs = savedStateHandle.get<Any?>("wordingArgs") as DallaNoWordingArgs?
                } else {
                    throw UnsupportedOperationException(DallaNoWordingArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__wordingArgs == null) {
                    throw IllegalArgumentException("Argument \"wordingArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wordingArgs\" is missing and does not have an android:defaultValue")
            }
            val __animationArgs : DallaNoAnimationArgs?
            if (savedStateHandle.contains("animationArgs")) {
                if (Parcelable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java)) {
                    __animationArgs = savedStateHandle.get<Any?>("animationArgs") as DallaNoAnimationArgs?
                } else {
                    throw UnsupportedOperationException(DallaNoAnimationArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__animationArgs == null) {
                    throw IllegalArgumentException("Argument \"animationArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"animationArgs\" is missing and does not have an android:defaultValue")
            }
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                // The indexed get takes its type from the declared String? variable, so a value of
                // another type fails on that cast instead of turning into null.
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
            // Held as Boolean? here, unlike in fromBundle, because the handle can return null for
            // a present key, and that null is then rejected.
            val __shouldCallReceiveCode : Boolean?
            if (savedStateHandle.contains("shouldCallReceiveCode")) {
                __shouldCallReceiveCode = savedStateHandle["shouldCallReceiveCode"]
                if (__shouldCallReceiveCode == null) {
                    throw IllegalArgumentException("Argument \"shouldCallReceiveCode\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shouldCallReceiveCode\" is missing and does not have an android:defaultValue")
            }
            return ValidateCodeFragmentArgs(__wordingArgs, __animationArgs, __requestId, __clientId,
                    __shouldCallReceiveCode)
        }
    }
}
