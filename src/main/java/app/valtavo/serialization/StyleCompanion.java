package app.valtavo.serialization;

import fg0.c_2;

public final class StyleCompanion {
	/**
	 * Always returns UserJourneyStepsSerializer.INSTANCE, one shared object, never a new
	 * serializer.
	 */
	public final c_2 serializer() {
		return UserJourneyStepsSerializer.INSTANCE;
	}
}
