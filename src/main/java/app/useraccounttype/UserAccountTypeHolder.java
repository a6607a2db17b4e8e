/*
 * Supplies the kotlinx.serialization serializer for user account type responses, returning the
 * serializer's shared INSTANCE.
 */
package app.useraccounttype;

import com.fenlelia.repositories.useraccounttype.models.UserAccountTypeResponseSerializer;

import kotlinx.serialization.KSerializer;

public final class UserAccountTypeHolder {
    public KSerializer serializer() {
        return UserAccountTypeResponseSerializer.INSTANCE;
    }
}
