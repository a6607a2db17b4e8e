/*
 * Packs the arguments of one of three composable calls into a single Function2, with kind fixed by
 * the constructor used. Kind 0 calls showStatusText, kind 1 calls CarouselViews.PagerItem, and any
 * other kind calls ComposeHelpers.showAnimatedProgress. Each constructor stores its typed
 * arguments in the same generic fields. invoke casts those fields back according to kind, forwards
 * the stored long and integers, and ignores the changed bits it is passed apart from a type check.
 */
package app.renronor;

import app.carousel.ComposeHelpers;
import app.carousel.LoopMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import ads2.CarouselViews;
import buttons.ButtonState;
import callbacks.ProgressCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uistate.CarouselItem;
import uistate.ProgressRef;
import kotlin.Unit;

public final class ContentLambda implements Function2
{
	/**
	 * Set by the constructors to 0 (status text), 1 (carousel item) or 2 (progress).
	 */
	public final int kind;
	/**
	 * For kinds 0 and 2 this becomes the changed flags; for kind 1 it is PagerItem's first
	 * argument, and count carries the flags instead.
	 */
	public final int bits;
	/**
	 * payload, handler and scope hold different types per kind, so a new kind needs matching casts
	 * in invoke.
	 */
	public final Object payload;
	public final Object handler;
	public final long delay;
	public final Object scope;
	public final int count;

	public ContentLambda(String text, ButtonState buttonState, Modifier modifier, long duration, int bits, int value) {
		this.kind = 0;
		this.payload = text;
		this.handler = buttonState;
		this.scope = modifier;
		this.delay = duration;
		this.bits = bits;
		this.count = value;
	}

	public ContentLambda(ProgressRef progressRef, long duration, ProgressCallback callback, LoopMode loopMode, int bits, int value) {
		this.kind = 2;
		this.payload = progressRef;
		this.delay = duration;
		this.handler = callback;
		this.scope = loopMode;
		this.bits = bits;
		this.count = value;
	}

	public ContentLambda(int bits, CarouselItem item, Function0 action, long duration, Modifier modifier, int value) {
		this.kind = 1;
		this.bits = bits;
		this.payload = item;
		this.handler = action;
		this.delay = duration;
		this.scope = modifier;
		this.count = value;
	}

	@Override
	public final Object invoke(Object composer, Object bitsObj) {
		switch (kind) {
		case 0: {
			String text = (String) payload;
			ButtonState buttonState = (ButtonState) handler;
			Modifier modifier = (Modifier) scope;
			Composer composerImpl = (Composer) composer;
			((Integer) bitsObj).getClass();
			// ORs in bit 0, the Compose force flag, before updating; for example, stored bits 6
			// become 7.
			int n = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
			AdViewStatusScreens.showStatusText(text, buttonState, modifier, delay, composerImpl, n, count);
			break;
		}
		case 1: {
			CarouselItem item = (CarouselItem) payload;
			Function0 action = (Function0) handler;
			Modifier modifier = (Modifier) scope;
			Composer composerImpl = (Composer) composer;
			((Integer) bitsObj).getClass();
			// Here count, not bits, supplies the flags, because bits is passed as PagerItem's
			// leading argument.
			int n = RecomposeScopeImplKt.updateChangedFlags(count | 1);
			CarouselViews.PagerItem(bits, item, action, delay, modifier, composerImpl, n);
			break;
		}
		// Only the progress constructor sets a kind outside 0 and 1, so these casts match its
		// fields.
		default: {
			ProgressRef progressRef = (ProgressRef) payload;
			ProgressCallback callback = (ProgressCallback) handler;
			LoopMode loopMode = (LoopMode) scope;
			Composer composerImpl = (Composer) composer;
			((Integer) bitsObj).getClass();
			int n = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
			// As in kind 0, count is passed after the flags as the final argument.
			ComposeHelpers.showAnimatedProgress(progressRef, delay, callback, loopMode, composerImpl, n, count);
			break;
		}
		}
		return Unit.INSTANCE;
	}
}
