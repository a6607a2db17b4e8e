/*
 * Returns the INSTANCE held by ResendActivationEmailRequestSerializer, typed as a kotlinx
 * KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class ResendActivationEmailRequestSerializers {
	public final KSerializer serializer() {
		return ResendActivationEmailRequestSerializer.INSTANCE;
	}
}
