/*
 * Returns the value held by the cached serializer delegate of AbstractApiAd.Status, cast to a
 * KSerializer on each call.
 */
package fr.ixvator.repositories.commonmodels.search.response;

import kotlinx.serialization.KSerializer;

public final class SearchResponseStatusSerializers {
    public final KSerializer serializer() {
        return (KSerializer) AbstractApiAd.Status.$cachedSerializer$delegate.getValue();
    }
}
