/*
 * Draws composable content for one Edition. The kind given at construction picks one of five
 * bodies. Kinds 0 and 2 draw a pack-name line, a spacer and the edition's consumption feature, and
 * they use different string resources. Kind 3 draws only a pack-name line. Kind 1 hands the
 * edition to showEditionContent. Any other kind hands it to showEditionDetails. The text kinds
 * draw only when the composer check on the flags passes, and otherwise they call X.
 */
package adoptions.awareness;

import kotlin.Unit;

import app.carousel.Dimens;

import app.notificationpreferences.ui.TextComponent;

import app.ui2.ComposeUtils;

import app.ui4.SerenityPackComposablesKt;

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;

public final class EditionLambda implements kotlin.jvm.functions.Function2 {
	/**
	 * Values 0 to 3 pick a case, and any other value reaches the details branch.
	 */
	public final int kind;
	public final AdOptionsAwarenessUi.Edition edition;

	public EditionLambda(AdOptionsAwarenessUi.Edition edition, int kind) {
		this.kind = kind;
		this.edition = edition;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				L0.o_2 composerImpl = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue = ((Integer) obj2).intValue();
				// Draws only when the flags' low two bits are not 2. With flags 2, X runs instead.
				if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
					AdOptionsAwarenessUi.Edition edition = this.edition;
					// The resource gets packName as its only argument, and every BodyText
					// parameter after the text keeps its default.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083446, new Object[]{edition.packName}, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
					ComposeUtils.VerticalSpacer(l0.C.a, Dimens.spacing, composerImpl, 0);
					// The feature comes from the same Edition whose pack name was just shown.
					SerenityPackComposablesKt.ConsumptionsFeature(edition.feature, null, composerImpl, 8);
				} else {
					composerImpl.X();
				}
				return Unit.INSTANCE;
			case 1:
				// The cast requires obj2 to be an Integer. showEditionContent is always given
				// updateChangedFlags(7).
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				AdOptionsEditionContentKt.showEditionContent(this.edition, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
			case 2:
				L0.o_2 composerImpl2 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue2 = ((Integer) obj2).intValue();
				if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
					AdOptionsAwarenessUi.Edition edition2 = this.edition;
					// Same layout as case 0, with a different resource id.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083457, new Object[]{edition2.packName}, composerImpl2, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
					ComposeUtils.VerticalSpacer(l0.C.a, Dimens.spacing, composerImpl2, 0);
					SerenityPackComposablesKt.ConsumptionsFeature(edition2.feature, null, composerImpl2, 8);
				} else {
					composerImpl2.X();
				}
				return Unit.INSTANCE;
			case 3:
				L0.o_2 composerImpl3 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue3 = ((Integer) obj2).intValue();
				if (composerImpl3.U(intValue3 & 1, (intValue3 & 3) != 2)) {
					// Text only, with no spacer or feature below it.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083458, new Object[]{this.edition.packName}, composerImpl3, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
				} else {
					composerImpl3.X();
				}
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				// Reached for any kind other than 0 to 3.
				AdOptionsEditionDetailsKt.showEditionDetails(this.edition, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
		}
	}

	public EditionLambda(AdOptionsAwarenessUi.Edition edition, int i, int kind) {
		this.kind = kind;
		this.edition = edition;
	}
}
