/*
 * Replays a SpacedBox composable call with the arguments captured at construction. The Composer
 * arrives as the first argument to invoke, and the second argument is ignored. The default mask is
 * passed through unchanged.
 */
package account.portal.part;

import composelambda.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import composeui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final /* synthetic */ class ScreenContent implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $default;
    public final /* synthetic */ float $horizontalPadding;
    public final /* synthetic */ Function1 $content;
    public final /* synthetic */ ComposableLambda $alignment;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ float $verticalPadding;

    /**
     * Parameter defaultHex is stored as $default and handed to SpacedBox untouched. The changed
     * flags get adjusted in invoke before use.
     */
    public /* synthetic */ ScreenContent(Modifier modifier, Function1 content, float horizontalPadding, float verticalPadding, ComposableLambda alignment, int changed, int defaultHex) {
        $modifier = modifier;
        $content = content;
        $horizontalPadding = horizontalPadding;
        $verticalPadding = verticalPadding;
        $alignment = alignment;
        $changed = changed;
        $default = defaultHex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // ORs 1 into the captured flags before normalizing them with Compose's updateChangedFlags.
        // For example, captured flags of 0b100 enter that call as 0b101.
        int changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Modifier, content, both paddings and alignment go to SpacedBox in their captured order,
        // along with the live Composer.
        ComposableLayouts.SpacedBox($modifier, $content, $horizontalPadding, $verticalPadding, $alignment, composer, changed, $default);
        return Unit.INSTANCE;
    }
}
