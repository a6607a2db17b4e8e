/*
 * Returns UserKind's serializer by reading its cached delegate value and casting it to
 * KSerializer.
 */
package serializers.pelrotix;

import fr.ixvator.repositories.pelrotix.entities.UserKind;

import kotlinx.serialization.KSerializer;

public final class UserKindSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) UserKind.$cachedSerializer$delegate.getValue();
    }
}
