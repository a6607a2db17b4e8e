/*
 * Reads OccupationalCategoryResponse's cached serializer delegate through getValue on each call
 * and casts the value to KSerializer.
 */
package account.serializers;

import fr.ixvator.repositories.account.api.OccupationalCategoryResponse;

import kotlinx.serialization.KSerializer;

public final class OccupationalCategoryResponseSerializers {
	public final KSerializer serializer() {
		return (KSerializer) OccupationalCategoryResponse.$cachedSerializer$delegate.getValue();
	}
}
