/*
 * Draws a form button, or a layout that wraps one, which submits three MutableState values through
 * a three-argument action. Kind 0 shows a Main-intent button directly. Kind 1 passes
 * LayoutUtils.show a remembered lambda around a new FormComposer of kind 2 with the same action
 * and states. Any other kind, that child included, shows a Main-intent button with a modifier
 * built from e_2.d. In both button branches the click callback is a remembered ValueActionInvoker,
 * which reads the states only when clicked.
 */
package app.ui.compose6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui.lambdas.ButtonsKt;

import app.ui4.LayoutUtils;

import androidx.compose.foundation.layout.e_2;

import resources.StringResources;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class FormComposer implements Function2 {
    /**
     * 0 and 1 have their own cases; any other value takes the default button branch.
     */
    public final int kind;
    public final Function3 action;
    /**
     * The three states are never read during composition here; they are only compared with changed
     * and handed to ValueActionInvoker.
     */
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public FormComposer(Function3 action, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        // Each case draws its content only when the changed flags require it and skips the group otherwise.
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Uses | rather than || so all four changed calls run on every execution; each
                    // call compares and records its input in its own slot, and short-circuiting
                    // would skip some of them.
                    boolean changed = composer.changed(this.action) | composer.changed(this.first) | composer.changed(this.second) | composer.changed(this.third);
                    Function3 composableFunction3 = this.action;
                    MutableState mutableState = this.first;
                    MutableState mutableState2 = this.second;
                    MutableState mutableState3 = this.third;
                    Object remembered = composer.rememberedValue();
                    // Builds a new invoker only when one of the four inputs differs from the last
                    // composition or nothing is remembered yet; otherwise the button keeps the
                    // same callback object.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Invoker kind 0 casts all three state values to String when clicked.
                        remembered = new ValueActionInvoker(composableFunction3, mutableState, mutableState2, mutableState3, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonsKt.Button((Function0) remembered, StringResources.stringResource(2132088872, composer), null, null, null, ButtonIntent.Main, false, null, null, false, null, composer, 196608, 4060);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // The child lambda captures the same action and states, so its button submits
                    // the same three String values as kind 0.
                    LayoutUtils.show(ComposableLambdaKt.rememberComposableLambda(895091932, true, new FormComposer(this.action, this.first, this.second, this.third, 2), composer2, 54), null, null, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    Modifier modifier = e_2.d(Modifier.Companion, 1.0f);
                    String text = StringResources.stringResource(2132089114, composer3);
                    ButtonIntent buttonStyle = ButtonIntent.Main;
                    boolean changed2 = composer3.changed(this.action) | composer3.changed(this.first) | composer3.changed(this.second) | composer3.changed(this.third);
                    Function3 composableFunction32 = this.action;
                    MutableState mutableState4 = this.first;
                    MutableState mutableState5 = this.second;
                    MutableState mutableState6 = this.third;
                    Object remembered2 = composer3.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Invoker kind 2 takes the same all-String path as kind 0.
                        remembered2 = new ValueActionInvoker(composableFunction32, mutableState4, mutableState5, mutableState6, 2);
                        composer3.updateRememberedValue(remembered2);
                    }
                    // Differs from kind 0 in its label resource and in passing the modifier as the
                    // third argument.
                    ButtonsKt.Button((Function0) remembered2, text, modifier, null, null, buttonStyle, false, null, null, false, null, composer3, 196992, 4056);
                } else {
                    composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
