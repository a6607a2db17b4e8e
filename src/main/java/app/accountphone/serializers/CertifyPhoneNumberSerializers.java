/*
 * Returns the shared CertifyPhoneNumberResponseSerializer.INSTANCE on every call, so all callers
 * get the same KSerializer for the certify-phone-number response.
 */
package app.accountphone.serializers;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.accountphonenumber.internal.entities.certifyphonenumber.CertifyPhoneNumberResponseSerializer;

/**
 * Proveedor del serializer para CertifyPhoneNumber.
 */
public final class CertifyPhoneNumberSerializers {

    public final KSerializer serializer() {
        return CertifyPhoneNumberResponseSerializer.INSTANCE;
    }
}
