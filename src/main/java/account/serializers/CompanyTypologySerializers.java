/*
 * Reads CompanyTypology's cached serializer delegate through getValue on each call and casts the
 * value to KSerializer.
 */
package account.serializers;

import fr.ixvator.repositories.account.api.CompanyTypology;

import kotlinx.serialization.KSerializer;

public final class CompanyTypologySerializers {
	public final KSerializer serializer() {
		return (KSerializer) CompanyTypology.$cachedSerializer$delegate.getValue();
	}
}
