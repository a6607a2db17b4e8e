/*
 * Returns the WelnoZaApiSerializer singleton from the variants entities package; every call
 * returns that same instance.
 */
package ads.variants.serialization;

import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaApiSerializer;

import kotlinx.serialization.KSerializer;

public final class VariantEntitySerializerHolder {

    public final KSerializer serializer() {
        return WelnoZaApiSerializer.INSTANCE;
    }
}
