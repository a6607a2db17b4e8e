/*
 * Returns the static VerifyPasswordResponseSerializer.INSTANCE field on every call.
 */
package app.passwordrules;

import kotlinx.serialization.KSerializer;

public final class PasswordCompanion {
    public final KSerializer serializer() {
        return VerifyPasswordResponseSerializer.INSTANCE;
    }
}
