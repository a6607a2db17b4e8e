/*
 * Reads AdOptionPaymentMethod's cached serializer delegate through getValue on each call and casts
 * the value to KSerializer.
 */
package app.adoptions2;

import fr.ixvator.repositories.adoptions.common.AdOptionPaymentMethod;

import kotlinx.serialization.KSerializer;

public final class AdOptionPaymentMethodSerializers {
	public final KSerializer serializer() {
		return (KSerializer) AdOptionPaymentMethod.$cachedSerializer$delegate.getValue();
	}
}
