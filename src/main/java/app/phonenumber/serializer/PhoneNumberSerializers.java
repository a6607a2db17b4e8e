/*
 * Hands out RetrievePhoneNumberResponseSerializer.INSTANCE as a KSerializer, returning the same
 * object on every call.
 */
package app.phonenumber.serializer;

import fr.ixvator.repositories.accountphonenumber.internal.entities.retrievephonenumber.RetrievePhoneNumberResponseSerializer;
import kotlinx.serialization.KSerializer;

public final class PhoneNumberSerializers {

    public final KSerializer serializer() {
        return RetrievePhoneNumberResponseSerializer.INSTANCE;
    }
}
