/*
 * Returns the shared SubmitSerializer singleton as this class's serializer.
 */
package fr.ixvator.domains.obvenex.models.navigation;

import kotlinx.serialization.KSerializer;

public final class NavActionPart7 {
    public final KSerializer serializer() {
        return SubmitSerializer.INSTANCE;
    }
}
