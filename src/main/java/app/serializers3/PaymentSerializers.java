/*
 * Returns HistoryReportProInsertRequestSerializer.INSTANCE as this type's kotlinx serializer.
 */
package app.serializers3;

import kotlinx.serialization.KSerializer;

public final class PaymentSerializers {
    public final KSerializer<? extends Object> serializer() {
        return HistoryReportProInsertRequestSerializer.INSTANCE;
    }
}
