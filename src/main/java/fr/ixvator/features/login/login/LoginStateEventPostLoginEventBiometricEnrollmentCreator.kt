/*
 * Decodes LoginState.Event.PostLoginEvent.BiometricEnrollment from two values read in order. The
 * first is a Serializable cast to BiometricEnrollmentArgs, and a null or differently typed object
 * makes the cast throw. The second is a PostBiometricEnrollmentEvent parcelable loaded with
 * BiometricEnrollment's class loader.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import biometric.BiometricEnrollmentArgs

public class LoginStateEventPostLoginEventBiometricEnrollmentCreator :
    Parcelable.Creator<LoginState.Event.PostLoginEvent.BiometricEnrollment>
{
    public override fun createFromParcel(parcel: Parcel) =
        LoginState.Event.PostLoginEvent.BiometricEnrollment (
        parcel.readSerializable() as BiometricEnrollmentArgs,
        parcel.readParcelable<LoginState.Event.PostLoginEvent.PostBiometricEnrollmentEvent>(LoginState.Event.PostLoginEvent.BiometricEnrollment::class.java.classLoader),
    )

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.PostLoginEvent.BiometricEnrollment>(size)
}
