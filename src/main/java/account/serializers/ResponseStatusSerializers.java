/*
 * Returns the INSTANCE held by ResponseStatusSerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class ResponseStatusSerializers {
	public final KSerializer serializer() {
		return ResponseStatusSerializer.INSTANCE;
	}
}
