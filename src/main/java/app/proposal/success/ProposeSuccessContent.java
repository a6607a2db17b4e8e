/*
 * Supplies the two composable bodies of a ProposeSecuredPaymentSuccessFragment, chosen by kind.
 * Kind 0 starts a remembered effect built from the lifecycle owner and the fragment, then opens a
 * content dialog whose body is a new instance of this class with kind 1. Any other kind renders
 * SuccessScreen with a remembered close action bound to the fragment's ProposalEventsViewModel.
 * Both bodies skip to the group end when the composer reports nothing to execute.
 */
package app.proposal.success;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import adoptions.ui3.ViewActionAdapter;
import androidx.lifecycle.LifecycleOwner;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import app.compose12.MultiplexedSuspendLambda;
import successscreen.SuccessScreenKt;

public final class ProposeSuccessContent implements Function2 {
	public final int kind;
	public final ProposeSecuredPaymentSuccessFragment fragment;

	public ProposeSuccessContent(ProposeSecuredPaymentSuccessFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		int kind = this.kind;
		Composer composer = (Composer) p0;
		int changed = ((Integer) p1).intValue();
		switch (kind) {
		case 0: {
			// (changed & 3) == 2 marks the arguments as unchanged and lets the composer skip; e.g.
			// changed 2 gives needsCheck false, while 0, 1 or 3 give true.
			int bits = changed & 3;
			boolean needsCheck;
			if (bits == 2) {
				needsCheck = false;
			} else {
				needsCheck = true;
			}
			int bit0 = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			boolean shouldRun = composerImpl.shouldExecute(needsCheck, bit0);
			Unit unit = Unit.INSTANCE;
			if (shouldRun) {
				LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(l3.e_2.a);
				boolean ownerChanged = composerImpl.changedInstance(owner);
				ProposeSecuredPaymentSuccessFragment fragment = this.fragment;
				// The non-short-circuit | makes both changedInstance calls run on every pass, so
				// either a new owner or a new fragment forces the lambda to be rebuilt.
				boolean isChanged = ownerChanged | composerImpl.changedInstance(fragment);
				Object cached = composerImpl.rememberedValue();
				// The effect lambda is created only on the first composition or after either
				// instance changes; otherwise the remembered one is reused.
				if (isChanged || cached == Composer.Companion.getEmpty()) {
					cached = new MultiplexedSuspendLambda(owner, fragment, null, 19);
					composerImpl.updateRememberedValue(cached);
				}
				Function2 lambda = (Function2) cached;
				// The key is the constant Unit, so recompositions alone do not restart the effect,
				// even when a new lambda was remembered above.
				EffectsKt.LaunchedEffect(unit, lambda, composerImpl, 0);
				// The dialog body wraps kind 1 of this class under a fixed key, so the success
				// screen renders inside the dialog.
				MessageComposablesKt.ShowContentDialog(false, false,
					androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1239877730, true, new ProposeSuccessContent(fragment, 1), composerImpl, 54),
					composerImpl, 384, 3);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return unit;
		}
		default: {
			int needed = changed & 3;
			boolean needsCheck;
			if (needed == 2) {
				needsCheck = false;
			} else {
				needsCheck = true;
			}
			int bit0 = changed & 1;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.shouldExecute(needsCheck, bit0)) {
				ProposeSecuredPaymentSuccessFragment fragment = this.fragment;
				// The view model is read from the fragment's lazy holder on each execution; only a
				// different instance rebuilds the close action.
				ProposalEventsViewModel viewModel = (ProposalEventsViewModel) fragment.viewModel.getValue();
				boolean viewModelChanged = composerImpl.changedInstance(viewModel);
				Object cached = composerImpl.rememberedValue();
				if (viewModelChanged || cached == Composer.Companion.getEmpty()) {
					ViewActionAdapter action = new ViewActionAdapter(0,
						viewModel, ProposalEventsViewModel.class, "onCloseClick", "onCloseClick()V", 0, 25);
					composerImpl.updateRememberedValue(action);
					cached = action;
				}
				// The remembered adapter is cast through KFunction to Function0, so SuccessScreen
				// receives a no-argument callback that calls onCloseClick.
				SuccessScreenKt.SuccessScreen(0, composerImpl, null, (Function0) (KFunction) cached);
			} else {
				composerImpl.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
		}
	}
}
