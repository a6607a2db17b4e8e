/*
 * Reads AccountTypeResponse's cached serializer delegate through getValue on each call and casts
 * the value to KSerializer.
 */
package account.serializers;

import fr.ixvator.repositories.account.api.AccountTypeResponse;

import kotlinx.serialization.KSerializer;

public final class AccountTypeResponseSerializers {
	public final KSerializer serializer() {
		return (KSerializer) AccountTypeResponse.$cachedSerializer$delegate.getValue();
	}
}
