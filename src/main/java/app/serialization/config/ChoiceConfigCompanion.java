/*
 * Companion exposing the shared PostReportRequestBodySerializer instance as its KSerializer.
 */
package app.serialization.config;

import kotlinx.serialization.KSerializer;

public final class ChoiceConfigCompanion {

    public final KSerializer serializer() {
        return PostReportRequestBodySerializer.INSTANCE;
    }
}
