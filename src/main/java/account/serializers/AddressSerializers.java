/*
 * Returns the INSTANCE held by AddressSerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class AddressSerializers {
	public final KSerializer serializer() {
		return AddressSerializer.INSTANCE;
	}
}
