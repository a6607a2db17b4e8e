/*
 * Returns the KSerializer held by SavedCardRef's cached-serializer delegate, cast from its untyped
 * value.
 */
package app.payment.serializers;

import fr.ixvator.repositories.payment.entities.SavedCardRef;

import kotlinx.serialization.KSerializer;

public final class SavedCardRefSerializer {
    public final KSerializer serializer() {
        return (KSerializer) SavedCardRef.$cachedSerializer$delegate.getValue();
    }
}
