/*
 * Gives callers ClickableImagesGroupEntitySerializer.INSTANCE for clickable image groups via
 * serializer().
 */
package landingpage.serializers;

import kotlinx.serialization.KSerializer;

public final class ButtonSerializerProvider {

    public final KSerializer serializer() {
        return ClickableImagesGroupEntitySerializer.INSTANCE;
    }
}
