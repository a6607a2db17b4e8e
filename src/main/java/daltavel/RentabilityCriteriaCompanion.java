/*
 * Returns the single RentabilityCriteriaSerializer instance, imported from another package, as a
 * KSerializer.
 */
package daltavel;

import fr.ixvator.repositories.realestate.entities.program.RentabilityCriteriaSerializer;
import kotlinx.serialization.KSerializer;

public final class RentabilityCriteriaCompanion {

    public final KSerializer serializer() {
        return RentabilityCriteriaSerializer.INSTANCE;
    }
}
