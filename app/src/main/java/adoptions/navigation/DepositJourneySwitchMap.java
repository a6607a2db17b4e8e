/*
 * Builds a table once, at class load, that gives each DepositUserJourney constant a small case
 * number by its ordinal. Code that switches on the enum can index this table.
 */
package adoptions.navigation;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

/**
 * Switch map for {@link DepositUserJourney} in the dynamic ad deposit flow.
 */
public abstract class DepositJourneySwitchMap {
	public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

	static {
		// The size comes from values(), so every ordinal is a valid index. Constants not set below
		// keep 0, which is apart from the case numbers 1 to 3.
		int[] is = new int[DepositUserJourney.values().length];
		// If a constant is missing at run time, its NoSuchFieldError is swallowed and that slot
		// stays 0, so building the table never fails.
		try {
			is[DepositUserJourney.INSERTION.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[DepositUserJourney.EDITION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[DepositUserJourney.PROLONG.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney = is;
	}
}
