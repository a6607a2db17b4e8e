/*
 * Returns the shared UserJourneyResponseSerializer instance whenever serializer() is called.
 */
package app.valtavo.serialization;

import kotlinx.serialization.KSerializer;

public final class ContentCompanion {
	public final KSerializer serializer() {
		return UserJourneyResponseSerializer.INSTANCE;
	}
}
