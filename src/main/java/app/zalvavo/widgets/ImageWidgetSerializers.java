package app.zalvavo.widgets;

import com.fenlelia.domains.zalvavo.entities.widgets.CtaComponentEntitySerializer;

import kotlinx.serialization.KSerializer;

public final class ImageWidgetSerializers {
    public final KSerializer serializer() {
        return CtaComponentEntitySerializer.INSTANCE;
    }
}
