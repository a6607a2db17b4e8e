/*
 * Returns the INSTANCE held by UpdateAccountRequestSerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class UpdateAccountRequestSerializers {
	public final KSerializer serializer() {
		return UpdateAccountRequestSerializer.INSTANCE;
	}
}
