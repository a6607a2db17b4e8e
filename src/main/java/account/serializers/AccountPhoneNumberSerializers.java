/*
 * Returns the INSTANCE held by AccountPhoneNumberSerializer, typed as a kotlinx KSerializer.
 */
package account.serializers;

import kotlinx.serialization.KSerializer;

public final class AccountPhoneNumberSerializers {
	public final KSerializer serializer() {
		return AccountPhoneNumberSerializer.INSTANCE;
	}
}
