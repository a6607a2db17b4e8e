/*
 * Returns the shared UserJourneyStepsSerializer instance whenever serializer() is called.
 */
package app.valtavo.serialization;

import kotlinx.serialization.KSerializer;

public final class StyleCompanion {
	public final KSerializer serializer() {
		return UserJourneyStepsSerializer.INSTANCE;
	}
}
