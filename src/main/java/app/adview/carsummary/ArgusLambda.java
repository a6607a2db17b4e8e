/*
 * Supplies composable content for an AdViewArgusFragment as a Function2 with two modes chosen by
 * kind. Mode 0 wraps ShowContentDialog around a remembered mode-1 instance over the same fragment.
 * Mode 1 renders shipping info from the fragment's CarSummaryViewModel. When that model's carInfo
 * state holds DialogVisible, mode 1 also shows a closeable dialog whose callback is an
 * ActionDispatcher bound to the fragment. Both modes skip their body when Compose reports
 * unchanged inputs.
 */
package app.adview.carsummary;

import app.jalnodor.EnumEntriesFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import androidx.lifecycle.ViewModelLazy;
import app.ui4.ShippingSheets;
import adview2.ActionDispatcher;
import dialog.DialogComposables;
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public final class ArgusLambda implements Function2
{
	/**
	 * 0 selects the dialog wrapper; any other value selects the dialog body.
	 */
	public final int kind;
	public final AdViewArgusFragment fragment;

	public ArgusLambda(AdViewArgusFragment adViewArgusFragment, int kind) {
		this.kind = kind;
		this.fragment = adViewArgusFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (kind) {
		case 0:
			Composer composerImpl = (Composer) obj;
			int intValue = (Integer) obj2;
			// The low two changed bits equal to 2 mean no input changed, so shouldExecute may
			// skip; bit 0 is passed on separately. For example, obj2 = 2 gives false and 0, and
			// obj2 = 3 gives true and 1.
			boolean shouldCreate = (intValue & 3) != 2;
			intValue &= 1;
			ComposerImpl composerImpl2 = (ComposerImpl) composerImpl;
			if (composerImpl2.shouldExecute(shouldCreate, intValue)) {
				// The inner lambda is built with kind 1, so the dialog's content comes from the
				// default branch below.
				MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1003631247, true, new ArgusLambda(this.fragment, 1), composerImpl2, 54), composerImpl2, 384, 3);
			} else {
				composerImpl2.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		default:
			AdViewArgusFragment fragment = this.fragment;
			ViewModelLazy viewModelLazy = fragment.viewModelLazy;
			Composer composerImpl3 = (Composer) obj;
			int intValue2 = (Integer) obj2;
			boolean shouldCreate2 = (intValue2 & 3) != 2;
			int flags = intValue2 & 1;
			ComposerImpl composerImpl4 = (ComposerImpl) composerImpl3;
			if (composerImpl4.shouldExecute(shouldCreate2, flags)) {
				ShippingSheets.ShippingInfoContent((CarSummaryViewModel) viewModelLazy.getValue(), null, composerImpl4, 0);
				// Reads the current value of the state collected from the view model's carInfo;
				// recomposition picks up new values through this read.
				AdViewBase adViewBase = (AdViewBase) EnumEntriesFactory.collectState(((CarSummaryViewModel) viewModelLazy.getValue()).carInfo, composerImpl4, 0).getValue();
				// Each branch opens a replace group with its own key, so switching between showing
				// and hiding the dialog swaps whole groups.
				if (adViewBase instanceof DialogVisible) {
					composerImpl4.startReplaceGroup(1878019497);
					// The dispatcher is cached in the composition and rebuilt only when the
					// fragment instance changes or nothing has been remembered yet.
					boolean valueShouldEndCarSummary = composerImpl4.changedInstance(fragment);
					Object v = composerImpl4.rememberedValue();
					if (valueShouldEndCarSummary || v == Composer.Companion.getEmpty()) {
						v = new ActionDispatcher(1, fragment);
						composerImpl4.updateRememberedValue(v);
					}
					DialogComposables.closeableDialog(0, composerImpl4, null, (Function0) v);
					composerImpl4.endReplaceGroup();
				} else {
					composerImpl4.startReplaceGroup(-1910855089);
					composerImpl4.endReplaceGroup();
				}
			} else {
				composerImpl4.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
	}
}
