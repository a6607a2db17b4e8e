/*
 * Returns the shared FormLeastRuleResponseSerializer instance from serializer() as a raw
 * KSerializer.
 */
package ad.model;

import kotlinx.serialization.KSerializer;

public final class UnitSerializerProvider {

    public final KSerializer serializer() {
        return FormLeastRuleResponseSerializer.INSTANCE;
    }
}
