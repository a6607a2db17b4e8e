package app.legal.nav;

import F4.E_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Index 0 opens Licenses; any other index opens Permissions.
 */
public final class OpenScreenAction implements Function0 {
	public final int index;
	public final E_2 navigator;

	public OpenScreenAction(E_2 navController, int index) {
		this.index = index;
		navigator = navController;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				E_2.g(navigator, "Licenses", null, 6);
				break;
			default:
				E_2.g(navigator, "Permissions", null, 6);
				break;
		}
		return Unit.INSTANCE;
	}
}
