/*
 * serializer() returns the single UserCardApiResponseSerializer.INSTANCE, so every call returns
 * the same object; the holder keeps no state.
 */
package userinfo.serializers;

import kotlinx.serialization.KSerializer;
import fr.ixvator.repositories.userinfo.entities.UserCardApiResponseSerializer;

public final class UserInfoEntitySerializerTwo {
    public final KSerializer serializer() {
        return UserCardApiResponseSerializer.INSTANCE;
    }
}
