/*
 * Reads the serializer cached in LocationKey's delegate on each call and casts it to KSerializer.
 */
package app.wellenix;

import com.fenlelia.features.zalvavo.model.LocationKey;

import kotlinx.serialization.KSerializer;

public final class ZalvavoKeySerializer {
    public final KSerializer serializer() {
        return (KSerializer) LocationKey.$cachedSerializer$delegate.getValue();
    }
}
