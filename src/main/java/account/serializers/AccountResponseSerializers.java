/*
 * Returns the INSTANCE held by AccountResponseSerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class AccountResponseSerializers {
	public final KSerializer serializer() {
		return AccountResponseSerializer.INSTANCE;
	}
}
