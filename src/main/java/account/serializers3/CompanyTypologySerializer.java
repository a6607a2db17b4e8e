/*
 * Returns CompanyTypology's cached serializer delegate value, cast to KSerializer, on each call.
 */
package account.serializers3;

import fr.ixvator.core.account.CompanyTypology;

public final class CompanyTypologySerializer {

    public final serialization.KSerializer serializer() {
        return (serialization.KSerializer) CompanyTypology.$cachedSerializer$delegate.getValue();
    }
}
