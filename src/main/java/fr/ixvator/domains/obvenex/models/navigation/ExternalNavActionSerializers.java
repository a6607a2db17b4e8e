/*
 * Reads the cached serializer delegate of Action.ExternalNavAction on each call and casts its
 * value to KSerializer.
 */
package fr.ixvator.domains.obvenex.models.navigation;

import kotlinx.serialization.KSerializer;

public final class ExternalNavActionSerializers {
    public final KSerializer serializer() {
        return (KSerializer) Action.ExternalNavAction.$cachedSerializer$delegate.getValue();
    }
}
