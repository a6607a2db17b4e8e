/*
 * Returns the AdDetailRequestAdSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.addetail.model;

import kotlinx.serialization.KSerializer;

public final class AdDetailModelCompanion {
    public final KSerializer serializer() {
        return AdDetailRequestAdSerializer.INSTANCE;
    }
}
