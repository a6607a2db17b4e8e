/*
 * Renders a clickable surface whose colors depend on the selected flag, with content built from
 * the size, enabled flag and icon. invoke first lets the composer skip unchanged calls. It then
 * builds a modifier, resolves the shape, derives two colors from the ColorScheme and passes
 * everything, with a content lambda, to ComposeUtils.ClickableSurface.
 */
package ui.tooltip;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.graphics.ColorValue;
import androidx.compose.ui.Modifier;
import app.ui.lambdas.CornerShape;
import app.welletra.ComposeUtils;
import app.banner2.ContentLambda2;
import app.border.AnimatedContainerLambda;
import app.interaction.ButtonInteractionSource;
import app.shape.BorderShape;
import app.composable.ComposableLambda;
import app.composable.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchInvoker implements Function2 {
    public final Function0 onClick;

    public final boolean enabled;
    public final OrderDetailsStepActionSerializer size;
    public final ColorScheme colors;
    public final ButtonInteractionSource textStyle;
    public final boolean selected;
    public final ComposableLambda icon;
    public final CornerShape shape;
    public final AnimatedContainerLambda border;

    public SwitchInvoker(Function0 onClick, boolean enabled, CornerShape shape, ColorScheme colors, AnimatedContainerLambda border, ButtonInteractionSource textStyle, OrderDetailsStepActionSerializer size, boolean selected, ComposableLambda icon) {
        this.onClick = onClick;
        // The enabled argument is stored in selected, and the selected argument in enabled. invoke
        // uses selected for the colors and the surface flag, and enabled only for the content
        // lambda.
        this.selected = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.textStyle = textStyle;
        this.size = size;
        this.enabled = selected;
        this.icon = icon;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // As with the other invokers, (changed & 3) == 2 passes false and allows the whole body to
        // be skipped.
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The modifier starts from Modifier.Companion and passes through two helper calls, the
            // second taking ColorValue.DEFAULT.
            Modifier modifier2 = com.fenlelia.spark.tools.modifiers.c_2.b(com.fenlelia.spark.tools.modifiers.b.a(Modifier.Companion), ColorValue.DEFAULT);
            BorderShape borderShape = this.shape.toShape(composerImpl);
            // selected picks contentColor; otherwise disabledContentColor is used. The value read
            // back from state goes into ClickableSurface's containerColor position.
            long color = this.selected ? this.colors.contentColor : this.colors.disabledContentColor;

            long containerColor = ((ColorValue) androidx.compose.runtime.f_2.k(new ColorValue(color), composerImpl).getValue()).value;

            // colorState yields containerColor or disabledContainerColor for the same flag, and
            // that value goes into the contentColor position.
            long contentColor = ((ColorValue) this.colors.colorState(this.selected, composerImpl).getValue()).value;
            // The content is a ContentLambda2 built from size, enabled, icon and the constant 1,
            // wrapped into a ComposableLambda with a fixed integer and the composer.
            ComposableLambda composableLambda = ComposableLambdas.create(-80661112, new ContentLambda2(this.size, this.enabled, this.icon, 1), composerImpl);

            ComposeUtils.ClickableSurface(this.onClick, modifier2, this.selected, borderShape, containerColor, contentColor, 0.0f, this.border, this.textStyle, composableLambda, composerImpl, 805306368, 64);
        }
        return Unit.INSTANCE;

    }
}
