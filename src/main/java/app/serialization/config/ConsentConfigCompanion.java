/*
 * Returns the shared ReportReasonResponseSerializer singleton whenever a KSerializer is requested.
 */
package app.serialization.config;

import kotlinx.serialization.KSerializer;

public final class ConsentConfigCompanion {

    public final KSerializer serializer() {
        return ReportReasonResponseSerializer.INSTANCE;
    }
}
