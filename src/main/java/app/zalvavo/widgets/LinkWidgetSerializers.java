package app.zalvavo.widgets;

import kotlinx.serialization.KSerializer;

public final class LinkWidgetSerializers {
    public final KSerializer serializer() {
        return InfoEntitySerializer.INSTANCE;
    }
}
