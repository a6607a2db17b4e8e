/*
 * Returns the serializer for TrustUserFeedbackPagination.SortField, read from that enum's cached
 * serializer delegate on each call.
 */
package fr.ixvator.repositories.trust.api.feedback;

import kotlinx.serialization.KSerializer;

public final class TrustSortFieldCompanion {

    public final KSerializer serializer() {
        return (KSerializer) TrustUserFeedbackPagination.SortField.$cachedSerializer$delegate.getValue();
    }
}
