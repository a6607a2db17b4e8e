/*
 * Returns MovingInDate's serializer from its cached delegate, cast to KSerializer on each call.
 */
package valtavo.serializers;

import fr.ixvator.repositories.valtavo.entity.MovingInDate;

import kotlinx.serialization.KSerializer;

public final class MovingInDateSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) MovingInDate.$cachedSerializer$delegate.getValue();
    }
}
