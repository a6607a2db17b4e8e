/*
 * A Function2 class whose classId picks one step in a chain of composable wrappers around a single
 * content lambda. Case 0 provides a content color and a second composition local, then composes
 * the case 1 variant. Case 1 applies a text style through O5_2.a and composes case 2, which runs
 * the content. Case 3 provides a text style and composes case 4, which also runs the content. The
 * default case runs the content with G0_2.a as its first argument. Each step checks shouldExecute
 * first and otherwise skips to the group end.
 */
package app.zalvavo.ui;

import E0.O5_2;
import E0.Z3_2;
import E0.b4;
import E0.y0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.G0_2;
import ui.theme.AppTypography;
import ui.theme.ThemeColors;
import ui.theme.ThemeColors3;
import ui.theme.ThemeColorsLocal;
import ui.theme.ThemeDefaults;

public final class SparkSectionLambda implements Function2 {
    public final int classId;
    /**
     * The same lambda is passed down unchanged through each wrapper step until a leaf case invokes
     * it.
     */
    public final ComposableLambda content;

    public SparkSectionLambda(ComposableLambda content, int classId) {
        this.classId = classId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambda composableLambda = this.content;
        int i = this.classId;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int flags = (Integer) obj2;
        switch (i) {
            case 0:
                // The low two bits decide whether work is needed, and bit 0 is passed on. For
                // example, flags 2 gives (false, 0), so the composer may skip, while flags 3 gives
                // (true, 1).
                boolean z = (flags & 3) != 2;
                int changed = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute is false, skipToGroupEnd keeps the composer's group structure
                // in step without running the body.
                if (composerImpl.shouldExecute(z, changed)) {
                    ProvidedValue[] providedValueArr = new ProvidedValue[2];
                    ProvidableCompositionLocal colorLocal = y0_2.a;
                    // Reads the current ThemeColors from ThemeColorsLocal and pairs its
                    // contentColor with the local y0_2.a.
                    providedValueArr[0] = z0.a_2.b(((ThemeColors) composerImpl.consume(ThemeColorsLocal.local)).contentColor(), colorLocal);
                    // The second provided value wraps ThemeDefaults.DEFAULT_VALUE in a Z3_2 and
                    // goes through b4.b.a.
                    providedValueArr[1] = b4.b.a(new Z3_2(ThemeDefaults.DEFAULT_VALUE, 1));
                    // The remembered lambda has a fixed key and wraps the same content in the case
                    // 1 variant, so case 0 leads to case 1 and then to case 2.
                    RecomposeScopeImplKt.b(providedValueArr, ComposableLambdaKt.rememberComposableLambda(-460342830, true, new SparkSectionLambda(composableLambda, 1), composerImpl, 54), composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                boolean z2 = (flags & 3) != 2;
                int changed2 = flags & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(z2, changed2)) {
                    // Passes the textStyle of the ThemeColors3 read from
                    // AppTypography.fontFamilies, with a remembered case 2 wrapper as the child.
                    O5_2.a(((ThemeColors3) composerImpl2.consume(AppTypography.fontFamilies)).textStyle, ComposableLambdaKt.rememberComposableLambda(-926852349, true, new SparkSectionLambda(composableLambda, 2), composerImpl2, 54), composerImpl2, 48);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                boolean z3 = (flags & 3) != 2;
                int changed3 = flags & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute(z3, changed3)) {
                    Integer integer = 0;
                    // Leaf step: the content is invoked with changed flags of 0.
                    composableLambda.invoke(composerImpl3, integer);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                boolean z4 = (flags & 3) != 2;
                int changed4 = flags & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if (composerImpl4.shouldExecute(z4, changed4)) {
                    // Turns the current textStyle into a provided value through O5_2.a.a, then
                    // composes the case 4 wrapper inside it.
                    RecomposeScopeImplKt.a(O5_2.a.a(((ThemeColors3) composerImpl4.consume(AppTypography.fontFamilies)).textStyle), ComposableLambdaKt.rememberComposableLambda(-790281214, true, new SparkSectionLambda(composableLambda, 4), composerImpl4, 54), composerImpl4, 56);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                boolean z5 = (flags & 3) != 2;
                int changed5 = flags & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                if (composerImpl5.shouldExecute(z5, changed5)) {
                    Integer integer2 = 0;
                    composableLambda.invoke(composerImpl5, integer2);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                boolean z6 = (flags & 3) != 2;
                int changed6 = flags & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                if (composerImpl6.shouldExecute(z6, changed6)) {
                    Integer integer3 = 0;
                    // Unlike cases 2 and 4, this uses the three-argument invoke, with G0_2.a
                    // placed before the composer.
                    composableLambda.invoke(G0_2.a, composerImpl6, integer3);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
