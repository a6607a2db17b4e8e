package app.zalvavo.widgets;

import com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntitySerializer;

import kotlinx.serialization.KSerializer;

public final class ProductWidgetSerializers {
    public final KSerializer serializer() {
        return PlaceHolderConfigEntitySerializer.INSTANCE;
    }
}
