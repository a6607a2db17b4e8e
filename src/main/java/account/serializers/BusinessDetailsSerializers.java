/*
 * Returns the INSTANCE held by BusinessDetailsSerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class BusinessDetailsSerializers {
	public final KSerializer serializer() {
		return BusinessDetailsSerializer.INSTANCE;
	}
}
