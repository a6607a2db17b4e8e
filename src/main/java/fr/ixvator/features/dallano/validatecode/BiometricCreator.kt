/*
 * Rebuilds a Biometric method from a parcel by reading, in order, a nullable Fallback using
 * Biometric's class loader, then an int where any nonzero value means true.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class BiometricCreator: Parcelable.Creator<ValidateCodeState.MethodInfo.Biometric> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.MethodInfo.Biometric {
        return ValidateCodeState.MethodInfo.Biometric(
            source.readParcelable<ValidateCodeState.MethodInfo.Biometric.Fallback>(ValidateCodeState.MethodInfo.Biometric::class.java.classLoader),
            source.readInt() != 0,
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<ValidateCodeState.MethodInfo.Biometric?> {
        return arrayOfNulls(size)
    }
}
