/*
 * Hands out RankerResponseSerializer.INSTANCE from serializer(), creating no new object.
 */
package app.ewallet.factories;

import kotlinx.serialization.KSerializer;

public final class ECylaVo {
    public final KSerializer serializer() {
        return RankerResponseSerializer.INSTANCE;
    }
}
