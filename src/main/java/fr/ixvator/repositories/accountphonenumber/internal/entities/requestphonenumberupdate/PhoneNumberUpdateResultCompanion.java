/*
 * Returns the shared NewPhoneNumberSerializer instance, so every call yields the same serializer
 * object.
 */
package fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberUpdateResultCompanion {
    public final KSerializer serializer() {
        return NewPhoneNumberSerializer.INSTANCE;
    }
}
