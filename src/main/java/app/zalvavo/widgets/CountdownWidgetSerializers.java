package app.zalvavo.widgets;

import com.fenlelia.domains.zalvavo.entities.widgets.TextComponentEntitySerializer;

import kotlinx.serialization.KSerializer;

public final class CountdownWidgetSerializers {
    public final KSerializer serializer() {
        return TextComponentEntitySerializer.INSTANCE;
    }
}
