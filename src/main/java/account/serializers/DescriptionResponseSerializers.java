/*
 * Returns the INSTANCE of the DescriptionResponseSerializer imported from the account api package,
 * typed as KSerializer.
 */
package account.serializers;

import fr.ixvator.repositories.account.api.DescriptionResponseSerializer;

import kotlinx.serialization.KSerializer;

public final class DescriptionResponseSerializers {
	public final KSerializer serializer() {
		return DescriptionResponseSerializer.INSTANCE;
	}
}
