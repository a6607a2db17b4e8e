/*
 * Returns the INSTANCE held by AccountMemberResponseSerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class AccountMemberResponseSerializers {
	public final KSerializer serializer() {
		return AccountMemberResponseSerializer.INSTANCE;
	}
}
