/*
 * Returns HistoryReportRequestSerializer.INSTANCE as this type's kotlinx serializer.
 */
package app.serializers3;

import kotlinx.serialization.KSerializer;

public final class ListingSerializers {
    public final KSerializer<? extends Object> serializer() {
        return HistoryReportRequestSerializer.INSTANCE;
    }
}
