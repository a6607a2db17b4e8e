/*
 * Captures every argument of SettingsScreensKt.SettingsNavHost in final fields and replays them as
 * one call when invoked with a Composer and an Integer. The Integer is unboxed but ignored, and
 * the changed mask is the fixed value 49 passed through updateChangedFlags, so every call uses the
 * same mask. No field can be reassigned, so giving the host different arguments means building a
 * new instance.
 */
package app.legal.nav;

import F4.E_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PracticalInfoNavContent implements Function2 {
	public final ScreenTitle screen;
	public final String tag;
	public final Function0 onRootClick;
	public final Function0 onLegalsClick;
	public final Function0 onPermissionsClick;
	public final Function0 onLicensesClick;
	public final Function0 onAccessibilityClick;
	public final Function0 onBackClick;
	public final Function0 onNavigate;
	public final Function0 onScrollChange;
	public final Function0 onTitleChange;
	public final Function0 onFooterClick;
	public final Function0 onHeaderClick;
	public final q.i_2 state;
	public final androidx.compose.runtime.internal.ComposableLambda styles;
	public final Modifier modifier;
	public final E_2 navigator;

	/**
	 * The trailing int parameter is not stored, so it has no effect on invoke.
	 */
	public PracticalInfoNavContent(ScreenTitle screen, String tag, Function0 onRootClick, Function0 onLegalsClick, Function0 onPermissionsClick, Function0 onLicensesClick, Function0 onAccessibilityClick, Function0 onBackClick, Function0 onNavigate, Function0 onScrollChange, Function0 onTitleChange, Function0 onFooterClick, Function0 onHeaderClick, q.i_2 state, androidx.compose.runtime.internal.ComposableLambda composableLambda, Modifier modifier, E_2 navController, int i) {
		this.screen = screen;
		this.tag = tag;
		this.onRootClick = onRootClick;
		this.onLegalsClick = onLegalsClick;
		this.onPermissionsClick = onPermissionsClick;
		this.onLicensesClick = onLicensesClick;
		this.onAccessibilityClick = onAccessibilityClick;
		this.onBackClick = onBackClick;
		this.onNavigate = onNavigate;
		this.onScrollChange = onScrollChange;
		this.onTitleChange = onTitleChange;
		this.onFooterClick = onFooterClick;
		this.onHeaderClick = onHeaderClick;
		this.state = state;
		this.styles = composableLambda;
		this.modifier = modifier;
		this.navigator = navController;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		Composer p2 = (Composer) p0;
		((Integer) p1).intValue();
		// Argument order here must match SettingsNavHost's parameter list exactly, because many
		// neighbouring parameters share the Function0 type and a swapped pair would still compile.
		SettingsScreensKt.SettingsNavHost(this.screen, this.tag, this.onRootClick, this.onLegalsClick, this.onPermissionsClick, this.onLicensesClick, this.onAccessibilityClick, this.onBackClick, this.onNavigate, this.onScrollChange, this.onTitleChange, this.onFooterClick, this.onHeaderClick, this.state, this.styles, this.modifier, this.navigator, p2, RecomposeScopeImplKt.updateChangedFlags(49));
		return Unit.INSTANCE;
	}
}
