/*
 * Returns the serializer for TrustUserFeedbackPagination.SortOrder, read from that enum's cached
 * serializer delegate on each call.
 */
package fr.ixvator.repositories.trust.api.feedback;

import kotlinx.serialization.KSerializer;

public final class TrustSortOrderCompanion {

    public final KSerializer serializer() {
        return (KSerializer) TrustUserFeedbackPagination.SortOrder.$cachedSerializer$delegate.getValue();
    }
}
