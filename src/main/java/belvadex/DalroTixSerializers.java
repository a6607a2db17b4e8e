/*
 * Stateless holder whose one method returns the PublishedClassifiedResponseSerializer singleton,
 * the same object on every call.
 */
package belvadex;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponseSerializer;

public final class DalroTixSerializers {

    public final KSerializer serializer() {
        return PublishedClassifiedResponseSerializer.INSTANCE;
    }
}
