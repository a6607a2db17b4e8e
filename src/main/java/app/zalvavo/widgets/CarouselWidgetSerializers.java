package app.zalvavo.widgets;

import kotlinx.serialization.KSerializer;

public final class CarouselWidgetSerializers {
    public final KSerializer serializer() {
        return RedirectEntitySerializer.INSTANCE;
    }
}
