/*
 * Returns the shared GoToDorsaVexSerializer singleton as this class's kotlinx serializer.
 */
package fr.ixvator.domains.obvenex.models.navigation;

import kotlinx.serialization.KSerializer;

public final class NavActionPart5 {
    public final KSerializer serializer() {
        return GoToDorsaVexSerializer.INSTANCE;
    }
}
