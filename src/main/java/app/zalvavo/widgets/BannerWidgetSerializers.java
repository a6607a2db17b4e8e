package app.zalvavo.widgets;

import com.fenlelia.domains.zalvavo.entities.widgets.AnimatedComponentEntitySerializer;

import kotlinx.serialization.KSerializer;

public final class BannerWidgetSerializers {
    public final KSerializer serializer() {
        return AnimatedComponentEntitySerializer.INSTANCE;
    }
}
