/*
 * Returns the static PasswordVerifyRuleResponseSerializer.INSTANCE field on every call.
 */
package app.passwordrules;

import kotlinx.serialization.KSerializer;

public final class PasswordRuleSetCompanion {
    public final KSerializer serializer() {
        return PasswordVerifyRuleResponseSerializer.INSTANCE;
    }
}
