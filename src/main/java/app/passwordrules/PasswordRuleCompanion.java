/*
 * Returns the static DisplayResponseSerializer.INSTANCE field on every call.
 */
package app.passwordrules;

import kotlinx.serialization.KSerializer;

public final class PasswordRuleCompanion {
    public final KSerializer serializer() {
        return DisplayResponseSerializer.INSTANCE;
    }
}
