/*
 * Hands an Option to one of three renderers, chosen by kind. Each is called with
 * updateChangedFlags(7). Kind 0 goes to AwarenessOptionWithFeatures, kind 1 to
 * AwarenessOptionTitle, and any other value to AwarenessOptionWithFeaturesAlt.
 */
package adoptions.awareness;

import kotlin.Unit;

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;

public final class OptionActionLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;
	public final AdOptionsAwarenessUi.Option option;

	public OptionActionLambda(AdOptionsAwarenessUi.Option option, int i, int kind) {
		this.kind = kind;
		this.option = option;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Unlike the text lambdas, there is no composer check here. Each case always calls its
		// renderer.
		switch (this.kind) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				AwarenessOptionWithFeatures.render(this.option, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
			case 1:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				AwarenessOptionTitle.render(this.option, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				AwarenessOptionWithFeaturesAlt.render(this.option, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
		}
	}
}
