/*
 * Returns the SurroundingProsRequestSerializer singleton, defined in the repository entity
 * package, as this type's KSerializer.
 */
package app.realestate.serializer;

import fr.ixvator.repositories.garnotec.entity.SurroundingProsRequestSerializer;

import kotlinx.serialization.KSerializer;

public final class EstimationCompanionO {
    public final KSerializer serializer() {
        return SurroundingProsRequestSerializer.INSTANCE;
    }
}
