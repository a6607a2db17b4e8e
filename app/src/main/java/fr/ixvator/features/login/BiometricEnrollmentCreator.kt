/*
 * Rebuilds a BiometricEnrollment from a parcel by reading three strings and then the nested
 * post-enrollment value, in the same order writeToParcel writes them.
 */
package fr.ixvator.features.login

import android.os.Parcel
import android.os.Parcelable

public class BiometricEnrollmentCreator : Parcelable.Creator<FinishLoginSuccess.BiometricEnrollment> {
    override fun createFromParcel(parcel: Parcel): FinishLoginSuccess.BiometricEnrollment {
        // Any null read throws through the non-null assertions.
        return FinishLoginSuccess.BiometricEnrollment(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<PostBiometricEnrollment>(FinishLoginSuccess.BiometricEnrollment::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int): Array<FinishLoginSuccess.BiometricEnrollment?> {
        return arrayOfNulls(size)
    }
}
