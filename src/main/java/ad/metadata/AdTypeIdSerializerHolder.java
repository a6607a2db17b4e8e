/*
 * Returns the AdTypeId serializer held by its cached delegate, cast to KSerializer.
 */
package ad.metadata;

import fr.ixvator.core.ad.AdTypeId;
import kotlinx.serialization.KSerializer;

public final class AdTypeIdSerializerHolder {

    public final KSerializer<AdTypeId> serializer() {
        return (KSerializer) AdTypeId.$cachedSerializer$delegate.getValue();
    }
}
