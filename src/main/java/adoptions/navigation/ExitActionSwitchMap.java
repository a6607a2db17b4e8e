/*
 * Builds a table once, at class load, that gives the three listed ExitAction constants the case
 * numbers 1 to 3 by ordinal. All other slots stay 0.
 */
package adoptions.navigation;

import exitaction.ExitAction;

/**
 * Switch map for {@link ExitAction}.
 */
public abstract class ExitActionSwitchMap {
	public static final int[] $SwitchMap$exitaction$ExitAction;

	static {
		// If a listed constant is missing at run time, its NoSuchFieldError is swallowed and that
		// slot stays 0.
		int[] is = new int[ExitAction.values().length];
		try {
			is[ExitAction.ExitEditAction.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[ExitAction.ExitProInsertionAction.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[ExitAction.ExitInsertionOnlineDraftAction.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$exitaction$ExitAction = is;
	}
}
