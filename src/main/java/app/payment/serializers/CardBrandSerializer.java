/*
 * Returns the KSerializer held by CardBrand's cached-serializer delegate, cast from its untyped
 * value.
 */
package app.payment.serializers;

import fr.ixvator.usecases.paymentusecase.model.CardBrand;

import kotlinx.serialization.KSerializer;

public final class CardBrandSerializer {
    public final KSerializer serializer() {
        return (KSerializer) CardBrand.$cachedSerializer$delegate.getValue();
    }
}
