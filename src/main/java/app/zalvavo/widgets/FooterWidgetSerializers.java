package app.zalvavo.widgets;

import kotlinx.serialization.KSerializer;

public final class FooterWidgetSerializers {
    public final KSerializer serializer() {
        return TrackingFrontEntitySerializer.INSTANCE;
    }
}
