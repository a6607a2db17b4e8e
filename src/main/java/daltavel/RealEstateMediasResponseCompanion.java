/*
 * Returns the single RealEstateMediasResponseSerializer instance, imported from another package,
 * as the KSerializer.
 */
package daltavel;

import fr.ixvator.repositories.realestate.entities.program.RealEstateMediasResponseSerializer;
import kotlinx.serialization.KSerializer;

public final class RealEstateMediasResponseCompanion {

    public final KSerializer serializer() {
        return RealEstateMediasResponseSerializer.INSTANCE;
    }
}
