/*
 * Reads ActivitySectorResponse's cached serializer delegate through getValue on each call and
 * casts the value to KSerializer.
 */
package account.serializers;

import fr.ixvator.repositories.account.api.ActivitySectorResponse;

import kotlinx.serialization.KSerializer;

public final class ActivitySectorResponseSerializers {
	public final KSerializer serializer() {
		return (KSerializer) ActivitySectorResponse.$cachedSerializer$delegate.getValue();
	}
}
