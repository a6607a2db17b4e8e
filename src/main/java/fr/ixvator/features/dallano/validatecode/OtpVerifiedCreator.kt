package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallano.args.DallaNoResult

class OtpVerifiedCreator: Parcelable.Creator<ValidateCodeState.Event.OtpVerified> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.Event.OtpVerified {
        // The only event here with a payload. The success result is read with this class's loader
        // so DallaNoResult.Success can be resolved.
        return ValidateCodeState.Event.OtpVerified(
            source.readParcelable<DallaNoResult.Success>(ValidateCodeState.Event.OtpVerified::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<ValidateCodeState.Event.OtpVerified?> {
        return arrayOfNulls(size)
    }

}
