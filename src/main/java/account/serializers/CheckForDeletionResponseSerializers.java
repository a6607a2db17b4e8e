/*
 * Returns the INSTANCE held by CheckForDeletionResponseSerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class CheckForDeletionResponseSerializers {
	public final KSerializer serializer() {
		return CheckForDeletionResponseSerializer.INSTANCE;
	}
}
