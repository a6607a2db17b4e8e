/*
 * Supplies two composable bodies for a WeltaToFormActivity, chosen by kind. Kind 0 opens a content
 * dialog whose body is a remembered instance of this class with kind 1. Any other kind builds a
 * modifier and renders WeltaToScreen with two remembered callbacks: an adapter that calls the
 * activity's finish and a DispatchingAction built on the activity. Both bodies skip to the group
 * end when the composer has nothing to execute.
 */
package app.weltato;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import actions5.DispatchingAction;
import adoptions.ui3.ViewActionAdapter;
import androidx.compose.ui.Modifier;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.pelrotix.ui.weltato.WeltaToFormActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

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
			// Example: p3 of 2 means no argument change and gives needsCheck false; 0, 1 or 3 give
			// true.
			if ((p3 & 3) == 2) {
				needsCheck = false;
			}
			else {
				needsCheck = true;
			}
			int bits = p3 & 1;
			ComposerImpl composerImpl = (ComposerImpl) p2;
			if (composerImpl.shouldExecute(needsCheck, bits)) {
				MessageComposablesKt.ShowContentDialog(false, false,
					androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1118489831, true, new WeltaToContentLambda(activity, 1), composerImpl, 54),
					composerImpl, 384, 3);
			}
			else {
				composerImpl.skipToGroupEnd();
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
			ComposerImpl composerImpl = (ComposerImpl) p2;
			if (composerImpl.shouldExecute(needsCheck, bits)) {
				Modifier modifier = androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f);
				WeltaToFormActivity formActivity = activity;
				boolean changed = composerImpl.changedInstance(formActivity);
				Object cachedFinish = composerImpl.rememberedValue();
				Object emptyMarker = Composer.Companion.getEmpty();
				// The finish adapter is built on the first composition or when the activity
				// instance changes, and reused otherwise.
				if (changed || cachedFinish == emptyMarker) {
					ViewActionAdapter finishAction = new ViewActionAdapter(0,
						formActivity, WeltaToFormActivity.class, "finish", "finish()V", 0, 17);
					composerImpl.updateRememberedValue(finishAction);
					cachedFinish = finishAction;
				}
				Function0 onFinish = (Function0) (KFunction) cachedFinish;
				// Each rememberedValue call reads the next slot, so this second check and read
				// give the back action its own cache, separate from the finish adapter.
				boolean backChanged = composerImpl.changedInstance(formActivity);
				Object cachedBack = composerImpl.rememberedValue();
				if (backChanged || cachedBack == emptyMarker) {
					cachedBack = new DispatchingAction(18, formActivity);
					composerImpl.updateRememberedValue(cachedBack);
				}
				// onFinish is passed first and the DispatchingAction second; both are re-created
				// only when a different activity arrives.
				WeltaToComposablesKt.WeltaToScreen(onFinish, (Function0) cachedBack, modifier, null, composerImpl, 384);
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		}
	}
}
