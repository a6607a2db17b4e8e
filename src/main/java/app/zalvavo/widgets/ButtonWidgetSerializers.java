package app.zalvavo.widgets;

import com.fenlelia.domains.zalvavo.entities.widgets.CountdownComponentEntitySerializer;

import kotlinx.serialization.KSerializer;

public final class ButtonWidgetSerializers {
    public final KSerializer serializer() {
        return CountdownComponentEntitySerializer.INSTANCE;
    }
}
