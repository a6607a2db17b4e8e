/*
 * Returns the shared UserJourneyUrlResponseSerializer instance whenever serializer() is called.
 */
package app.valtavo.serialization;

import kotlinx.serialization.KSerializer;

public final class BoundsCompanion {
	public final KSerializer serializer() {
		return UserJourneyUrlResponseSerializer.INSTANCE;
	}
}
