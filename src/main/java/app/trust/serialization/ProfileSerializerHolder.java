/*
 * Returns the single GetProfileResponseSerializer instance as a KSerializer; no new serializer is
 * created per call.
 */
package app.trust.serialization;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.trust.api.profile.GetProfileResponseSerializer;

public final class ProfileSerializerHolder {

    public final KSerializer serializer() {
        return GetProfileResponseSerializer.INSTANCE;
    }

}
