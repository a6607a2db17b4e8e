/*
 * Returns the shared ShowEstimationBannerResponseSerializer singleton as this type's KSerializer.
 */
package app.realestate.serializer;

import kotlinx.serialization.KSerializer;

public final class EstimationCompanionL {
    public final KSerializer serializer() {
        return ShowEstimationBannerResponseSerializer.INSTANCE;
    }
}
