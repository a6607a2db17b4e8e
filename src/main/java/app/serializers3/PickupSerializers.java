/*
 * Returns RequestForHistoryReportParamSerializer.INSTANCE as this type's kotlinx serializer,
 * through an explicit import from the same package.
 */
package app.serializers3;

import app.serializers3.RequestForHistoryReportParamSerializer;

import kotlinx.serialization.KSerializer;

public final class PickupSerializers {
    public final KSerializer<? extends Object> serializer() {
        return RequestForHistoryReportParamSerializer.INSTANCE;
    }
}
