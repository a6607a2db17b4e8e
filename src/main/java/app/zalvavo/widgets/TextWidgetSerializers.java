package app.zalvavo.widgets;

import com.fenlelia.domains.zalvavo.entities.widgets.ImageComponentEntitySerializer;

import kotlinx.serialization.KSerializer;

public final class TextWidgetSerializers {
    public final KSerializer serializer() {
        return ImageComponentEntitySerializer.INSTANCE;
    }
}
