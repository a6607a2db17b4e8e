/*
 * Models the successful outcomes of finishing a login as parcelable values: either a biometric
 * enrollment request carrying three strings and what to do after enrollment, or one of two
 * singleton follow-up outcomes. Ok and TrustDevice implement PostBiometricEnrollment, which itself
 * extends FinishLoginSuccess, so they serve both as standalone results and as the nested
 * postEnrollment field. Each type has its own Creator class that reads fields back in the order
 * writeToParcel writes them.
 */
package fr.ixvator.features.login

import android.os.Parcel
import android.os.Parcelable

public sealed interface FinishLoginSuccess : Parcelable {
    public data class BiometricEnrollment(
        val purpose: String,
        val requestId: String,
        val challenge: String,
        val postEnrollment: PostBiometricEnrollment,
    ) : FinishLoginSuccess {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(purpose)
            out.writeString(requestId)
            out.writeString(challenge)
            // Written last and with its class name, so BiometricEnrollmentCreator can read it back
            // through readParcelable after the three strings.
            out.writeParcelable(postEnrollment, flags)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<BiometricEnrollment> = BiometricEnrollmentCreator()
        }
    }

    public object Ok : PostBiometricEnrollment {
        @JvmField
        public val CREATOR: Parcelable.Creator<Ok> = OkCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Ok) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = -1344137762

        override fun toString(): String {
            return "Ok"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes a placeholder int that OkCreator reads and discards, keeping written and read
            // data the same size.
            out.writeInt(1)
        }
    }

    public object TrustDevice : PostBiometricEnrollment {
        @JvmField
        public val CREATOR: Parcelable.Creator<TrustDevice> = TrustDeviceCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TrustDevice) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = 1650458892

        override fun toString(): String {
            return "TrustDevice"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same placeholder int as Ok; TrustDeviceCreator consumes it.
            out.writeInt(1)
        }
    }
}
