/*
 * Returns HistoryReportRequestInsertionSerializer.INSTANCE as this type's kotlinx serializer.
 */
package app.serializers3;

import kotlinx.serialization.KSerializer;

public final class OfferSerializers {
    public final KSerializer<? extends Object> serializer() {
        return HistoryReportRequestInsertionSerializer.INSTANCE;
    }
}
