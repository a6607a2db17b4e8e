/*
 * Returns the shared PhoneNumberSerializer instance, so every call yields the same serializer
 * object.
 */
package fr.ixvator.repositories.accountphonenumber.internal.entities.certifyphonenumber;

import kotlinx.serialization.KSerializer;

public final class CertifyPhoneNumberCompanion {
    public final KSerializer serializer() {
        return PhoneNumberSerializer.INSTANCE;
    }
}
