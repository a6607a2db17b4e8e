/*
 * Returns the shared TokenEntitySerializer.INSTANCE from its single serializer method.
 */
package fr.ixvator.libraries.network.authenticator;

import serialization.KSerializer;

public final class AuthenticatorSerializerHolder {
    public final KSerializer serializer() {
        return TokenEntitySerializer.INSTANCE;
    }
}
