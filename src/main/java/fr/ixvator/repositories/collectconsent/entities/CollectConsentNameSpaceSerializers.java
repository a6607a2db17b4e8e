/*
 * Returns the value held by the cached serializer delegate of
 * CollectConsentRequest.Consent.NameSpace, cast to a KSerializer.
 */
package fr.ixvator.repositories.collectconsent.entities;

import kotlinx.serialization.KSerializer;

public final class CollectConsentNameSpaceSerializers {
    public final KSerializer serializer() {
        return (KSerializer) CollectConsentRequest.Consent.NameSpace.$cachedSerializer$delegate.getValue();
    }
}
