package app.valtavo.serialization;

import fg0.c_2;

public final class ContentCompanion {
	/**
	 * Always returns UserJourneyResponseSerializer.INSTANCE, one shared object, never a new
	 * serializer.
	 */
	public final c_2 serializer() {
		return UserJourneyResponseSerializer.INSTANCE;
	}
}
