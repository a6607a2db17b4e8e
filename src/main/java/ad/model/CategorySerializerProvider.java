/*
 * Returns the shared FormDateFieldRuleResponseSerializer instance from serializer() as a raw
 * KSerializer.
 */
package ad.model;

import kotlinx.serialization.KSerializer;

public final class CategorySerializerProvider {

    public final KSerializer serializer() {
        return FormDateFieldRuleResponseSerializer.INSTANCE;
    }
}
