package app.ui.compose6;

import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.MutableState;

import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;

import app.ui.lambdas.ButtonStyle;
import app.ui.lambdas.ButtonsKt;

import app.ui4.LayoutUtils;

import androidx.compose.foundation.layout.e_2;

import resources.StringResources;

import functions.ComposableFunction3;
import functions.Function0;
import functions.Function2;

import lambdas.ComposableLambdas;

import core.Unit;

/**
 * Draws form buttons that pass the current values of three states to the action; kind 1 wraps kind
 * 2 in a layout.
 */
public final class FormComposer implements Function2 {
    public final int kind;
    public final ComposableFunction3 action;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public FormComposer(ComposableFunction3 composableFunction3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.action = composableFunction3;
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
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The non-short-circuit OR calls changed on all four inputs, so each is
                    // compared and recorded on every pass even after one already differs.
                    boolean changed = composer.changed(this.action) | composer.changed(this.first) | composer.changed(this.second) | composer.changed(this.third);
                    ComposableFunction3 composableFunction3 = this.action;
                    MutableState mutableState = this.first;
                    MutableState mutableState2 = this.second;
                    MutableState mutableState3 = this.third;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.INSTANCE) {
                        // Kind 0 builds an invoker of kind 0, which reads all three states as
                        // Strings.
                        remembered = new ValueActionInvoker(composableFunction3, mutableState, mutableState2, mutableState3, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonsKt.Button((Function0) remembered, StringResources.stringResource(2132088872, composer), null, null, null, ButtonStyle.Main, false, null, null, false, null, composer, 196608, 4060);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    // The inner body is a FormComposer of kind 2 with the same action and states;
                    // the key passed to rememberLambda must stay stable.
                    LayoutUtils.show(ComposableLambdas.rememberLambda(895091932, new FormComposer(this.action, this.first, this.second, this.third, 2), composer2), null, null, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    // Fills the full available width (fraction 1.0) before building the button.
                    Modifier2 modifier = e_2.d(ModifierCompanion.INSTANCE, 1.0f);
                    String text = StringResources.stringResource(2132089114, composer3);
                    ButtonStyle buttonStyle = ButtonStyle.Main;
                    boolean changed2 = composer3.changed(this.action) | composer3.changed(this.first) | composer3.changed(this.second) | composer3.changed(this.third);
                    ComposableFunction3 composableFunction32 = this.action;
                    MutableState mutableState4 = this.first;
                    MutableState mutableState5 = this.second;
                    MutableState mutableState6 = this.third;
                    Object remembered2 = composer3.rememberedValue();
                    if (changed2 || remembered2 == ComposerEmpty.INSTANCE) {
                        // Kind 2 also reads all three states as Strings, since ValueActionInvoker
                        // treats it like kind 0.
                        remembered2 = new ValueActionInvoker(composableFunction32, mutableState4, mutableState5, mutableState6, 2);
                        composer3.updateRememberedValue(remembered2);
                    }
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
