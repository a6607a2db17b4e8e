/*
 * Wraps a navigation choice as a no-argument Kotlin function: the constructor stores a
 * NavController and an index, and each invoke call navigates that controller to a route chosen by
 * the index.
 */
package app.legal.nav;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Index 0 opens Licenses; any other index opens Permissions.
 */
public final class OpenScreenAction implements Function0 {
	public final int index;
	public final NavController navigator;

	public OpenScreenAction(NavController navController, int index) {
		this.index = index;
		navigator = navController;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				// Navigates by route string, with no NavOptions and no Navigator.Extras.
				navigator.navigate("Licenses", (NavOptions) null, (Navigator.Extras) null);
				break;
			default:
				navigator.navigate("Permissions", (NavOptions) null, (Navigator.Extras) null);
				break;
		}
		// Function0 needs an Object result, so Unit.INSTANCE stands in for Kotlin's no-value
		// return.
		return Unit.INSTANCE;
	}
}
