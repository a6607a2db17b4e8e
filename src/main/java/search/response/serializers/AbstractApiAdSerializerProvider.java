/*
 * Returns the KSerializer for AbstractApiAd, read from its cached serializer delegate on every
 * call.
 */
package search.response.serializers;

import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd;

import kotlinx.serialization.KSerializer;

public final class AbstractApiAdSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) AbstractApiAd.$cachedSerializer$delegate.getValue();
    }
}
