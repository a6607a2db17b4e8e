/*
 * Compose content lambda that draws a single main-intent button whose click action is a
 * DateSelectionAction built from the stored text renderer and callback. caseIndex is fixed when
 * the object is built and selects the branch. Case 0 uses the two-argument DateSelectionAction
 * constructor and passes textRenderer.getValue() != null as the button's boolean argument. Cases 1
 * to 3 and the default pass the index 1 to 4 to a three-argument constructor and pass false
 * instead. In every branch the action is remembered across recompositions and rebuilt only when
 * the renderer or callback changes, and the whole body is skipped when Compose reports no changes.
 */
package app.ui.composables3;

import app.chat.TextRenderer;

import com.fenlelia.spark.components.buttons.ButtonsKt;

import com.fenlelia.spark.components.buttons.ButtonIntent;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import app.ui.resources.StringResources;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so Compose can call it with a Composer and the changed-flags integer.
 */
public final class ReminderContentLambda implements Function2 {
    /**
     * Selects the invoke branch; the two-argument constructor sets it to 0, and the three-argument
     * constructor takes it from the caller.
     */
    public final int caseIndex;
    public final TextRenderer content;

    public final Function1 callback;

    /**
     * Always produces the case-0 variant.
     */
    public ReminderContentLambda(TextRenderer textRenderer, Function1 callback) {

        this.caseIndex = 0;

        this.content = textRenderer;

        this.callback = callback;
    }

    /**
     * Arguments arrive untyped: the first must be a ComposerImpl and the second a boxed Integer,
     * or the casts throw ClassCastException.
     */
    public final Object invoke(Object object, Object object2) {

        switch (this.caseIndex) {

            case 0:

                Composer composer = (Composer) object;

                int changedFlags = (Integer) object2;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                // (changedFlags & 3) != 2 is the standard Compose check that inputs may have
                // changed; for example, flags 2 give false so the group can be skipped, while 0 or
                // 1 give true, and bit 0 is passed on as the second argument.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {

                    TextRenderer textRenderer = this.content;

                    boolean contentChanged = composerImpl.changed(textRenderer);

                    Function1 callback = this.callback;

                    // The non-short-circuit | makes both changed() calls run every time, because
                    // each one consumes a slot in the composer and skipping one would shift the
                    // slots that follow.
                    boolean anyChanged = composerImpl.changed(callback) | contentChanged;

                    Object action = composerImpl.rememberedValue();

                    // A new action is built only when an input changed or nothing is stored yet,
                    // which the Empty sentinel marks on first composition; otherwise the stored
                    // action is reused, so the button keeps the same click object.
                    if (anyChanged || action == Composer.Companion.getEmpty()) {

                        action = new DateSelectionAction(textRenderer, callback);

                        composerImpl.updateRememberedValue(action);
                    }

                    // The label comes from string resource 2132084870 through the composer, and
                    // the button's boolean argument is true only while the renderer holds a
                    // non-null value.
                    ButtonsKt.Button((Function0) action, StringResources.stringResource(2132084870, composerImpl), null, null, null, ButtonIntent.Main, textRenderer.getValue() != null, null, null, null, composerImpl, 196608, 3996);

                    break;
                } else {

                    // Nothing changed and skipping is allowed, so the previous output for this
                    // group is kept and Button is not called.
                    composerImpl.skipToGroupEnd();

                    break;
                }

            case 1:

                Composer composer2 = (Composer) object;

                int changedFlags2 = (Integer) object2;

                ComposerImpl composerImpl2 = (ComposerImpl) composer2;

                if (composerImpl2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {

                    // Reads callback before content, the reverse of case 0; the order of changed()
                    // calls must stay the same across compositions, and it does because caseIndex
                    // is final.
                    Function1 callback = this.callback;

                    boolean callbackChanged2 = composerImpl2.changed(callback);

                    TextRenderer textRenderer2 = this.content;

                    boolean anyChanged2 = composerImpl2.changed(textRenderer2) | callbackChanged2;

                    Object action2 = composerImpl2.rememberedValue();

                    if (anyChanged2 || action2 == Composer.Companion.getEmpty()) {

                        // Passes callback first, then the renderer and the index 1, unlike case
                        // 0's two-argument constructor.
                        action2 = new DateSelectionAction(callback, textRenderer2, 1);

                        composerImpl2.updateRememberedValue(action2);
                    }

                    // The boolean argument is fixed at false, and the last mask is 4060 rather
                    // than case 0's 3996.
                    ButtonsKt.Button((Function0) action2, StringResources.stringResource(2132084870, composerImpl2), null, null, null, ButtonIntent.Main, false, null, null, null, composerImpl2, 196608, 4060);

                    break;
                } else {

                    composerImpl2.skipToGroupEnd();

                    break;
                }

            case 2:

                Composer composer3 = (Composer) object;

                int changedFlags3 = (Integer) object2;

                ComposerImpl composerImpl3 = (ComposerImpl) composer3;

                if (composerImpl3.shouldExecute((changedFlags3 & 3) != 2, changedFlags3 & 1)) {

                    Function1 callback = this.callback;

                    boolean callbackChanged3 = composerImpl3.changed(callback);

                    TextRenderer textRenderer3 = this.content;

                    boolean anyChanged3 = composerImpl3.changed(textRenderer3) | callbackChanged3;

                    Object action3 = composerImpl3.rememberedValue();

                    if (anyChanged3 || action3 == Composer.Companion.getEmpty()) {

                        // Same as case 1 except that the index passed is 2.
                        action3 = new DateSelectionAction(callback, textRenderer3, 2);

                        composerImpl3.updateRememberedValue(action3);
                    }

                    ButtonsKt.Button((Function0) action3, StringResources.stringResource(2132084870, composerImpl3), null, null, null, ButtonIntent.Main, false, null, null, null, composerImpl3, 196608, 4060);

                    break;
                } else {

                    composerImpl3.skipToGroupEnd();

                    break;
                }

            case 3:

                Composer composer4 = (Composer) object;

                int changedFlags4 = (Integer) object2;

                ComposerImpl composerImpl4 = (ComposerImpl) composer4;

                if (composerImpl4.shouldExecute((changedFlags4 & 3) != 2, changedFlags4 & 1)) {

                    Function1 callback = this.callback;

                    boolean callbackChanged4 = composerImpl4.changed(callback);

                    TextRenderer textRenderer4 = this.content;

                    boolean anyChanged4 = composerImpl4.changed(textRenderer4) | callbackChanged4;

                    Object action4 = composerImpl4.rememberedValue();

                    if (anyChanged4 || action4 == Composer.Companion.getEmpty()) {

                        // Same as case 1 except that the index passed is 3.
                        action4 = new DateSelectionAction(callback, textRenderer4, 3);

                        composerImpl4.updateRememberedValue(action4);
                    }

                    ButtonsKt.Button((Function0) action4, StringResources.stringResource(2132084870, composerImpl4), null, null, null, ButtonIntent.Main, false, null, null, null, composerImpl4, 196608, 4060);

                    break;
                } else {

                    composerImpl4.skipToGroupEnd();

                    break;
                }

            // Any caseIndex other than 0 to 3, negatives included, lands here and uses index 4.
            default:

                Composer composer5 = (Composer) object;

                int changedFlags5 = (Integer) object2;

                ComposerImpl composerImpl5 = (ComposerImpl) composer5;

                if (composerImpl5.shouldExecute((changedFlags5 & 3) != 2, changedFlags5 & 1)) {

                    Function1 callback = this.callback;

                    boolean callbackChanged5 = composerImpl5.changed(callback);

                    TextRenderer textRenderer5 = this.content;

                    boolean anyChanged5 = composerImpl5.changed(textRenderer5) | callbackChanged5;

                    Object action5 = composerImpl5.rememberedValue();

                    if (anyChanged5 || action5 == Composer.Companion.getEmpty()) {

                        action5 = new DateSelectionAction(callback, textRenderer5, 4);

                        composerImpl5.updateRememberedValue(action5);
                    }

                    ButtonsKt.Button((Function0) action5, StringResources.stringResource(2132084870, composerImpl5), null, null, null, ButtonIntent.Main, false, null, null, null, composerImpl5, 196608, 4060);

                    break;
                } else {

                    composerImpl5.skipToGroupEnd();

                    break;
                }
        }

        // Every branch falls through to return Unit, because Function2 must return an object.
        return Unit.INSTANCE;
    }

    /**
     * Constructor for the indexed variants; it takes the callback first, in the opposite order
     * from the case-0 constructor.
     */
    public ReminderContentLambda(Function1 callback, TextRenderer textRenderer, int caseIndex) {

        this.caseIndex = caseIndex;

        this.callback = callback;

        this.content = textRenderer;
    }
}
