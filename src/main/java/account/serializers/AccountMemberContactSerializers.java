/*
 * Returns the INSTANCE held by AccountMemberContactSerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class AccountMemberContactSerializers {
	public final KSerializer serializer() {
		return AccountMemberContactSerializer.INSTANCE;
	}
}
