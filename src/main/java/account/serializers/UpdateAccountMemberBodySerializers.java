/*
 * Returns the INSTANCE held by UpdateAccountMemberBodySerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class UpdateAccountMemberBodySerializers {
	public final KSerializer serializer() {
		return UpdateAccountMemberBodySerializer.INSTANCE;
	}
}
