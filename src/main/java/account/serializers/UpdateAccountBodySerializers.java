/*
 * Returns the INSTANCE held by UpdateAccountBodySerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class UpdateAccountBodySerializers {
	public final KSerializer serializer() {
		return UpdateAccountBodySerializer.INSTANCE;
	}
}
