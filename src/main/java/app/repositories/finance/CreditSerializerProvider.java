/*
 * serializer() hands back SellerMetricsResponseSerializer.INSTANCE for seller metrics responses.
 */
package app.repositories.finance;

import kotlinx.serialization.KSerializer;

public final class CreditSerializerProvider {

    public final KSerializer serializer() {
        return SellerMetricsResponseSerializer.INSTANCE;
    }
}
