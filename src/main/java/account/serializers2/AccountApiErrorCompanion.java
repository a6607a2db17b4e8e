/*
 * Returns the AccountApiError serializer by reading the cached serializer delegate on that type
 * and casting it to KSerializer.
 */
package account.serializers2;

import fr.ixvator.repositories.account.errors.AccountApiError;
import kotlinx.serialization.KSerializer;

public final class AccountApiErrorCompanion {
    public AccountApiErrorCompanion() {
    }

    public final KSerializer<AccountApiError> serializer() {
        return (KSerializer) AccountApiError.$cachedSerializer$delegate.getValue();
    }
}
