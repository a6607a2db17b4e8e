/*
 * Returns the INSTANCE held by RequestBiometricChangeRequestSerializer, typed as a kotlinx
 * KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class RequestBiometricChangeRequestSerializers {
	public final KSerializer serializer() {
		return RequestBiometricChangeRequestSerializer.INSTANCE;
	}
}
