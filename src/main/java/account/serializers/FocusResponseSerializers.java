/*
 * Reads FocusResponse's cached serializer delegate through getValue on each call and casts the
 * value to KSerializer.
 */
package account.serializers;

import fr.ixvator.repositories.account.api.FocusResponse;

import kotlinx.serialization.KSerializer;

public final class FocusResponseSerializers {
	public final KSerializer serializer() {
		return (KSerializer) FocusResponse.$cachedSerializer$delegate.getValue();
	}
}
