/*
 * Draws composable content for one Deposit. The kind given at construction picks one of nine
 * bodies. Each call receives a Composer and an Integer of flags and returns Unit. Kinds 0, 1, 3,
 * 5, 6 and 7 draw text themselves, but only when the composer check on the flags passes; otherwise
 * they call X. Kinds 0, 3 and 5 show the status line from formatStatusText. Kinds 1 and 6 show a
 * pack-name line, a spacer and the consumption feature, and kind 7 shows only the pack-name line.
 * Kinds 2 and 4, and any other value, hand the whole deposit to showDepositContent,
 * showDepositDetails or showDepositSteps.
 */
package adoptions.awareness;

import kotlin.Unit;

import app.carousel.Dimens;

import app.notificationpreferences.ui.TextComponent;

import app.ui2.ComposeUtils;

import app.ui4.SerenityPackComposablesKt;

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;

public final class DepositLambda implements kotlin.jvm.functions.Function2 {
	/**
	 * Fixed for the object's lifetime. Values 0 to 7 pick a case, and any other value falls to the
	 * default branch, which draws the deposit steps.
	 */
	public final int kind;
	public final AdOptionsAwarenessUi.Deposit deposit;

	public DepositLambda(AdOptionsAwarenessUi.Deposit deposit, int kind) {
		this.kind = kind;
		this.deposit = deposit;
	}

	public DepositLambda(AdOptionsAwarenessUi.Deposit deposit, int i, int kind) {
		this.kind = kind;
		this.deposit = deposit;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				L0.o_2 composerImpl = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue = ((Integer) obj2).intValue();
				// The second argument is false only when the low two bits of the flags equal 2.
				// For example, flags 2 give false, while flags 0, 1 or 3 give true.
				if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
					// The text comes from formatStatusText applied to deposit.argus. The mask
					// 131070 sets bits 1 through 16, so every BodyText parameter after the text
					// keeps its default.
					TextComponent.BodyText(AdOptionsAwarenessComposables.formatStatusText(this.deposit.argus, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
				} else {
					composerImpl.X();
				}
				return Unit.INSTANCE;
			case 1:
				L0.o_2 composerImpl2 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue2 = ((Integer) obj2).intValue();
				if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
					AdOptionsAwarenessUi.Deposit deposit = this.deposit;
					// packName is the only format argument. The resource id here differs from the
					// one in case 6, and the rest of the layout is the same.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083430, new Object[]{deposit.packName}, composerImpl2, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
					// Spacing separates the text from the consumption feature drawn below it.
					// Dimens.spacing sets the gap.
					ComposeUtils.VerticalSpacer(l0.C.a, Dimens.spacing, composerImpl2, 0);
					SerenityPackComposablesKt.ConsumptionsFeature(deposit.feature, null, composerImpl2, 8);
				} else {
					composerImpl2.X();
				}
				return Unit.INSTANCE;
			case 2:
				// The Integer cast makes the call fail unless obj2 is an Integer. The delegate
				// receives updateChangedFlags(7) rather than the incoming value.
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				AdOptionsDepositContentKt.showDepositContent(this.deposit, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
			case 3:
				L0.o_2 composerImpl3 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue3 = ((Integer) obj2).intValue();
				if (composerImpl3.U(intValue3 & 1, (intValue3 & 3) != 2)) {
					// Draws the same status text as case 0.
					TextComponent.BodyText(AdOptionsAwarenessComposables.formatStatusText(this.deposit.argus, composerImpl3), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
				} else {
					composerImpl3.X();
				}
				return Unit.INSTANCE;
			case 4:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				AdOptionsDepositDetailsKt.showDepositDetails(this.deposit, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
			case 5:
				L0.o_2 composerImpl4 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue4 = ((Integer) obj2).intValue();
				if (composerImpl4.U(intValue4 & 1, (intValue4 & 3) != 2)) {
					// Draws the same status text as cases 0 and 3.
					TextComponent.BodyText(AdOptionsAwarenessComposables.formatStatusText(this.deposit.argus, composerImpl4), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl4, 0, 0, 131070);
				} else {
					composerImpl4.X();
				}
				return Unit.INSTANCE;
			case 6:
				L0.o_2 composerImpl5 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue5 = ((Integer) obj2).intValue();
				if (composerImpl5.U(intValue5 & 1, (intValue5 & 3) != 2)) {
					AdOptionsAwarenessUi.Deposit deposit2 = this.deposit;
					// Uses a different resource from case 1. Like case 1, it is followed by a
					// spacer and the feature.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083439, new Object[]{deposit2.packName}, composerImpl5, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl5, 0, 0, 131070);
					ComposeUtils.VerticalSpacer(l0.C.a, Dimens.spacing, composerImpl5, 0);
					SerenityPackComposablesKt.ConsumptionsFeature(deposit2.feature, null, composerImpl5, 8);
				} else {
					composerImpl5.X();
				}
				return Unit.INSTANCE;
			case 7:
				L0.o_2 composerImpl6 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue6 = ((Integer) obj2).intValue();
				if (composerImpl6.U(intValue6 & 1, (intValue6 & 3) != 2)) {
					// Shows only the pack-name line, with no spacer and no consumption feature.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083440, new Object[]{this.deposit.packName}, composerImpl6, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl6, 0, 0, 131070);
				} else {
					composerImpl6.X();
				}
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				// Reached for any kind outside 0 to 7, and it draws the deposit steps.
				AdOptionsDepositStepsKt.showDepositSteps(this.deposit, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
		}
	}
}
