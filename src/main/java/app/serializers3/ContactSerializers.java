/*
 * Returns HistoryReportResponseSerializer.INSTANCE as this type's kotlinx serializer.
 */
package app.serializers3;

import kotlinx.serialization.KSerializer;

public final class ContactSerializers {
    public final KSerializer<? extends Object> serializer() {
        return HistoryReportResponseSerializer.INSTANCE;
    }
}
