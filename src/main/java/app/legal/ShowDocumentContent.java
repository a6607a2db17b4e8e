/*
 * Composable lambda pair for the legal document screen's button, selected by variant. Variant 0
 * places a ContentBox whose content is a new instance with variant 1, carrying the same action and
 * both states. Variant 1 draws a ColoredTextButton with the Main intent and a label read from
 * string resources. Its click handler is a CombineLambda over the action and both states,
 * remembered until any of the three changes.
 */
package app.legal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui4.LayoutUtils;

import resources.StringResources;

import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui.lambdas.ButtonsKt;

import phoneform.CombineLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.ComposableLambdas;

import androidx.compose.foundation.layout.e_2;

public final class ShowDocumentContent implements Function2 {

    public final int variant;

    public final Function2 action;
    public final MutableState firstState;
    public final MutableState secondState;

    public ShowDocumentContent(Function2 action, MutableState mutableState, MutableState mutableState2, int variant) {
        this.variant = variant;
        this.action = action;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Always 1 and used as the nested instance's variant, so the box's content takes the
        // default branch.
        int nestedVariant = 1;
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    LayoutUtils.ContentBox(ComposableLambdas.create(253351434, new ShowDocumentContent(this.action, this.firstState, this.secondState, nestedVariant), composer), null, null, composer, 54);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // e_2.d is applied to the empty modifier with 1.0f, and the result becomes the
                    // button's modifier.
                    Modifier modifier = e_2.d(Modifier.Companion.EMPTY, 1.0f);
                    String label = StringResources.stringResource(2132089058, composer2);
                    ButtonIntent buttonStyle = ButtonIntent.Main;
                    // The non-short-circuit | calls changed() for all three inputs, so the
                    // composer records each one on every pass.
                    boolean changed = composer2.changed(this.action) | composer2.changed(this.firstState) | composer2.changed(this.secondState);
                    Object remembered = composer2.rememberedValue();
                    // A new CombineLambda is made only on first composition or when an input
                    // changed; otherwise the remembered one is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CombineLambda(this.action, this.firstState, this.secondState, 5);
                        composer2.updateRememberedValue(remembered);
                    }
                    ButtonsKt.ColoredTextButton((Function0) remembered, label, modifier, null, null, buttonStyle, false, null, null, false, null, composer2, 196992, 4056);
                }
                return Unit.INSTANCE;
        }
    }
}
