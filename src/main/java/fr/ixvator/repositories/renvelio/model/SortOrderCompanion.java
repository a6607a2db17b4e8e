/*
 * Returns the serializer for GetRenveLioRequest.SortOrder, read from that enum's cached serializer
 * delegate on each call.
 */
package fr.ixvator.repositories.renvelio.model;

import kotlinx.serialization.KSerializer;

public final class SortOrderCompanion {

    public final KSerializer serializer() {
        return (KSerializer) GetRenveLioRequest.SortOrder.$cachedSerializer$delegate.getValue();
    }
}
