/*
 * Reads ApiAdOptionId's cached serializer delegate through getValue on each call and casts the
 * value to KSerializer.
 */
package app.adoptions2;

import fr.ixvator.repositories.adoptions.common.ApiAdOptionId;

import kotlinx.serialization.KSerializer;

public final class ApiAdOptionIdSerializers {
	public final KSerializer serializer() {
		return (KSerializer) ApiAdOptionId.$cachedSerializer$delegate.getValue();
	}
}
