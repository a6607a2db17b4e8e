/*
 * Returns the static VehicleHistoryReportSerializer.INSTANCE as a raw KSerializer; nothing is
 * built here.
 */
package fr.ixvator.repositories.obvenex.api.draft.entities;

import kotlinx.serialization.KSerializer;

public final class DraftSummaryCompanion {
    public final KSerializer serializer() {
        return VehicleHistoryReportSerializer.INSTANCE;
    }
}
