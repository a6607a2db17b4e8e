package app.weltato;

import L0.S_2;
import L0.k_2;
import L0.o_2;
import actions5.DispatchingAction;
import adoptions.ui3.ViewActionAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.pelrotix.ui.weltato.WeltaToFormActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * One class serves two composable bodies, picked by kind: 0 shows the dialog shell, any other
 * value shows the screen inside it.
 */
public final class WeltaToContentLambda implements Function2 {
	public final int kind;
	public final WeltaToFormActivity activity;

	public WeltaToContentLambda(WeltaToFormActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (kind) {
		case 0: {
			Composer p2 = (Composer) p0;
			int p3 = ((Integer) p1).intValue();
			int flags = WeltaToFormActivity.defaultFlags;
			boolean needsCheck;
			// A value of 2 in the low two bits means unchanged inputs, so the body may be skipped.
			if ((p3 & 3) == 2) {
				needsCheck = false;
			}
			else {
				needsCheck = true;
			}
			int bits = p3 & 1;
			o_2 composerImpl = (o_2) p2;
			if (composerImpl.U(bits, needsCheck)) {
				// The inner content reuses this class with kind 1, so the dialog always hosts the
				// form screen.
				MessageComposablesKt.ShowContentDialog(false, false,
					T0.f_2.e(-1118489831, new WeltaToContentLambda(activity, 1), composerImpl),
					composerImpl, 384, 3);
			}
			else {
				composerImpl.X();
			}
			return Unit.INSTANCE;
		}
		default: {
			Composer p2 = (Composer) p0;
			int p3 = ((Integer) p1).intValue();
			int flags = WeltaToFormActivity.defaultFlags;
			boolean needsCheck;
			if ((p3 & 3) == 2) {
				needsCheck = false;
			}
			else {
				needsCheck = true;
			}
			int bits = p3 & 1;
			o_2 composerImpl = (o_2) p2;
			if (composerImpl.U(bits, needsCheck)) {
				// The modifier fills the full available size.
				Modifier modifier = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f);
				WeltaToFormActivity formActivity = activity;
				boolean changed = composerImpl.i(formActivity);
				Object cachedFinish = composerImpl.P();
				S_2 emptyMarker = k_2.a;
				// A new finish callback is built only when the activity changed or nothing is
				// cached yet, keeping the reference stable between recompositions.
				if (changed || cachedFinish == emptyMarker) {
					ViewActionAdapter finishAction = new ViewActionAdapter(0,
						formActivity, WeltaToFormActivity.class, "finish", "finish()V", 0, 17);
					composerImpl.p0(finishAction);
					cachedFinish = finishAction;
				}
				Function0 onFinish = (Function0) (KFunction) cachedFinish;
				// The back callback is cached in its own slot; the slot order must match on every
				// composition.
				boolean backChanged = composerImpl.i(formActivity);
				Object cachedBack = composerImpl.P();
				if (backChanged || cachedBack == emptyMarker) {
					cachedBack = new DispatchingAction(18, formActivity);
					composerImpl.p0(cachedBack);
				}
				WeltaToComposablesKt.WeltaToScreen(onFinish, (Function0) cachedBack, modifier, null, composerImpl, 384);
			}
			else {
				composerImpl.X();
			}
			return Unit.INSTANCE;
		}
		}
	}
}
