/*
 * Returns AccountType's cached serializer delegate value, cast to KSerializer, on each call.
 */
package account.serializers3;

import fr.ixvator.core.account.AccountType;

public final class AccountTypeSerializer {

    public final serialization.KSerializer serializer() {
        return (serialization.KSerializer) AccountType.$cachedSerializer$delegate.getValue();
    }
}
