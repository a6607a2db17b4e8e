/*
 * Draws composable content for one NbmPhotoPack. The kind given at construction picks one of six
 * bodies. Kinds 0 and 3 show a line built from maxPhotoCount and extraPhotoCount. Kind 1 shows a
 * count-based line for a feature that is out of bundle, and kind 4 shows one for a feature within
 * its limit; each adds a spacer and the feature itself. Kind 2 hands the pack to
 * NbmPhotoPackContent, and any other kind hands it to NbmPhotoPackAltContent. The text kinds draw
 * only when the composer check on the flags passes.
 */
package adoptions.awareness;

import kotlin.Unit;

import app.carousel.Dimens;

import app.notificationpreferences.ui.TextComponent;

import app.ui2.ComposeUtils;

import app.ui4.SerenityPackComposablesKt;

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;

import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi;

public final class NbmPhotoPackLambda implements kotlin.jvm.functions.Function2 {
	/**
	 * Values 0 to 4 pick a case, and any other value reaches NbmPhotoPackAltContent.
	 */
	public final int kind;
	public final AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack nbmPhotoPack;

	public NbmPhotoPackLambda(AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack nbmPhotoPack, int kind) {
		this.kind = kind;
		this.nbmPhotoPack = nbmPhotoPack;
	}

	public NbmPhotoPackLambda(AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack nbmPhotoPack, int i, int kind) {
		this.kind = kind;
		this.nbmPhotoPack = nbmPhotoPack;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				L0.o_2 composerImpl = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue = ((Integer) obj2).intValue();
				if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
					// Both photo counts fill the resource's two format arguments in this order.
					// The same call appears again in case 3.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083480, new Object[]{this.nbmPhotoPack.maxPhotoCount, this.nbmPhotoPack.extraPhotoCount}, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
				} else {
					composerImpl.X();
				}
				return Unit.INSTANCE;
			case 1:
				L0.o_2 composerImpl2 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue2 = ((Integer) obj2).intValue();
				if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
					String str = this.nbmPhotoPack.packName;
					ConsumptionsFeatureUi consumptionsFeatureUi = this.nbmPhotoPack.feature;
					// This falls back to null when the feature is not OutOfBundle. The count then
					// becomes 0 rather than failing.
					ConsumptionsFeatureUi.OutOfBundle outOfBundle = consumptionsFeatureUi instanceof ConsumptionsFeatureUi.OutOfBundle ? (ConsumptionsFeatureUi.OutOfBundle) consumptionsFeatureUi : null;
					// The count goes both as the second argument to p and as the third format
					// argument, after packName, which fills the first two. For a remainder of 3
					// the arguments are 3 and {packName, packName, 3}.
					TextComponent.BodyText(Fg0.g_2.p(2131951621, outOfBundle != null ? outOfBundle.remainder : 0, new Object[]{str, str, Integer.valueOf(outOfBundle != null ? outOfBundle.remainder : 0)}, composerImpl2), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
					ComposeUtils.VerticalSpacer(l0.C.a, Dimens.spacing, composerImpl2, 0);
					// The consumption feature is drawn whatever its subtype, even when the count
					// above fell back to 0.
					SerenityPackComposablesKt.ConsumptionsFeature(this.nbmPhotoPack.feature, null, composerImpl2, 8);
				} else {
					composerImpl2.X();
				}
				return Unit.INSTANCE;
			case 2:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				// NbmPhotoPackContent always receives updateChangedFlags(7), and the Integer cast
				// only checks the argument's type.
				NbmPhotoPackContent.render(this.nbmPhotoPack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
			case 3:
				L0.o_2 composerImpl3 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue3 = ((Integer) obj2).intValue();
				if (composerImpl3.U(intValue3 & 1, (intValue3 & 3) != 2)) {
					// Same line as case 0.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083480, new Object[]{this.nbmPhotoPack.maxPhotoCount, this.nbmPhotoPack.extraPhotoCount}, composerImpl3, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
				} else {
					composerImpl3.X();
				}
				return Unit.INSTANCE;
			case 4:
				L0.o_2 composerImpl4 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue4 = ((Integer) obj2).intValue();
				if (composerImpl4.U(intValue4 & 1, (intValue4 & 3) != 2)) {
					String str2 = this.nbmPhotoPack.packName;
					ConsumptionsFeatureUi consumptionsFeatureUi2 = this.nbmPhotoPack.feature;
					// Same pattern as case 1, but for WithinLimit and its remaining field. Here
					// packName fills only the first format argument.
					ConsumptionsFeatureUi.WithinLimit withinLimit = consumptionsFeatureUi2 instanceof ConsumptionsFeatureUi.WithinLimit ? (ConsumptionsFeatureUi.WithinLimit) consumptionsFeatureUi2 : null;
					// If the feature is not WithinLimit, both the count and the second format
					// argument are 0.
					TextComponent.BodyText(Fg0.g_2.p(2131951622, withinLimit != null ? withinLimit.remaining : 0, new Object[]{str2, Integer.valueOf(withinLimit != null ? withinLimit.remaining : 0)}, composerImpl4), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl4, 0, 0, 131070);
					ComposeUtils.VerticalSpacer(l0.C.a, Dimens.spacing, composerImpl4, 0);
					SerenityPackComposablesKt.ConsumptionsFeature(this.nbmPhotoPack.feature, null, composerImpl4, 8);
				} else {
					composerImpl4.X();
				}
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				// Reached for any kind other than 0 to 4.
				NbmPhotoPackAltContent.render(this.nbmPhotoPack, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
		}
	}
}
