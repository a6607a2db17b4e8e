/*
 * Holds eleven shared composable lambdas and two composable helpers for the ad-options awareness
 * screen. The static initializer builds each lambda once, when the class is first used. Each
 * lambda wraps a ScreenRenderer that gets its own int, and each has its own fixed key.
 * DisplayTexts emits two titled awareness sections through showAwarenessSection, filling them with
 * rendererLambda21 and rendererLambda22. formatStatusText turns a boolean into a localized line,
 * and the Deposit lambdas use that line as body text.
 */
package adoptions.awareness;

import velvelix.ui.ScreenRenderer;

public abstract class AdOptionsAwarenessComposables {

	/**
	 * Every lambda field is created once in the static block below. The false passed to
	 * composableLambdaInstance makes each one untracked.
	 */
	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda19;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda20;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda17;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda21;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda22;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda28;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda25;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda24;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda23;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda18;

	public static final androidx.compose.runtime.internal.ComposableLambda rendererLambda27;

	static {
		// The lambdas do not depend on one another, so the order of these assignments does not
		// matter. Only the first uses a local variable.
		ScreenRenderer screenRenderer = new ScreenRenderer(17, (byte) 0);
		rendererLambda17 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(226864358, false, screenRenderer);
		rendererLambda18 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(901856589, false, new ScreenRenderer(18, (byte) 0));
		rendererLambda19 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1423878334, false, new ScreenRenderer(19, (byte) 0));
		rendererLambda20 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-433555450, false, new ScreenRenderer(20, (byte) 0));
		rendererLambda21 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1087252130, false, new ScreenRenderer(21, (byte) 0));
		rendererLambda22 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-511599531, false, new ScreenRenderer(22, (byte) 0));
		rendererLambda23 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1829827294, false, new ScreenRenderer(23, (byte) 0));
		rendererLambda24 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(751062849, false, new ScreenRenderer(24, (byte) 0));
		rendererLambda25 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-552513696, false, new ScreenRenderer(25, (byte) 0));
		rendererLambda27 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1316459605, false, new ScreenRenderer(27, (byte) 0));
		rendererLambda28 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(989911010, false, new ScreenRenderer(28, (byte) 0));
	}

	/**
	 * i carries the caller's flags. The same i is checked before drawing and is later stored in
	 * the ScreenRenderer held by the scope.
	 */
	public static final void DisplayTexts(int i, androidx.compose.runtime.Composer composer) {
		L0.o_2 composerImpl = (L0.o_2) composer;
		composerImpl.g0(-290070889);
		// Bit 0 of i decides the arguments to U. For i = 0 they are 0 and false, and for i = 1
		// they are 1 and true. When U returns false, neither section is emitted and X is called
		// instead.
		if (composerImpl.U(i & 1, (i & 1) != 0)) {
			// Both calls pass the same flags value, 48. Each section's title comes from its own
			// string resource.
			AdOptionsAwarenessScreenKt.showAwarenessSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083454, composerImpl, 0), rendererLambda21, composerImpl, 48);
			AdOptionsAwarenessScreenKt.showAwarenessSection(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083455, composerImpl, 0), rendererLambda22, composerImpl, 48);
		} else {
			composerImpl.X();
		}
		// u() can return null, and then nothing further happens. Otherwise the scope's d field
		// gets a new ScreenRenderer that holds the same i.
		L0.m0_2 scope = composerImpl.u();
		if (scope != null) {
			scope.d = new ScreenRenderer(i);
		}
	}

	/**
	 * The outer resource always receives exactly one format argument. For z = false that argument
	 * is the empty string, so only the template's fixed text remains.
	 */
	public static final String formatStatusText(boolean z, L0.o_2 composerImpl) {
		String str;
		if (z) {
			str = mf.j_2.n(composerImpl, -1770110424, 2132083429, composerImpl, false);
		} else {
			// The false branch still makes these two composer calls before it falls back to the
			// empty string.
			composerImpl.e0(-1770017424);
			composerImpl.q(false);
			str = "";
		}
		return androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083426, new Object[]{str}, composerImpl, 0);
	}
}
