/*
 * serializer() returns the single ProUserCardApiResponseSerializer.INSTANCE, so every call returns
 * the same object; the holder keeps no state.
 */
package userinfo.serializers;

import kotlinx.serialization.KSerializer;
import fr.ixvator.repositories.userinfo.entities.ProUserCardApiResponseSerializer;

public final class UserInfoEntitySerializer {
    public final KSerializer serializer() {
        return ProUserCardApiResponseSerializer.INSTANCE;
    }
}
