/*
 * Re-invokes one of six composables, chosen by $r8$classId, each taking changed flags, a Composer,
 * a Modifier and one boolean. The mapping is 0 checkLabel, 1 StatusIcon, 2 ExplanationText, 3
 * ExplanationCard, 4 NoticeErrorContent, and any other value PaymentSection. The caller supplies
 * the classId through the only constructor.
 */
package app.profilereport.ui;

import app.checkout.ui.CheckoutScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.form.fields.InputFields;
import app.nortavik.MessageErrorComponentsKt;
import kotlin.jvm.functions.Function2;
import app.postconfirmation.DorsaVexContent;

public final class ReportSwitchLambda implements Function2 {
    public final int $r8$classId;
    /**
     * The single boolean, forwarded last to whichever composable runs.
     */
    public final boolean $hasImages;
    public final Modifier $modifier;
    /**
     * Captured changed flags. Each branch sets bit 0 and runs them through updateChangedFlags
     * before the call, so a captured 0 becomes updateChangedFlags(1).
     */
    public final int $modifier$inlined;

    public ReportSwitchLambda(boolean hasImages, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$hasImages = hasImages;
        this.$modifier = modifier;
        this.$modifier$inlined = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second invoke argument is cast to Integer and touched only so that a null or
        // wrong-typed value fails at once; its value is unused.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (this.$r8$classId) {
            case 0:
                ReportReasonsKt.checkLabel(RecomposeScopeImplKt.updateChangedFlags(this.$modifier$inlined | 1), composer, this.$modifier, this.$hasImages);
                break;
            case 1:
                InputFields.StatusIcon(RecomposeScopeImplKt.updateChangedFlags(this.$modifier$inlined | 1), composer, this.$modifier, this.$hasImages);
                break;
            case 2:
                DorsaVexContent.ExplanationText(RecomposeScopeImplKt.updateChangedFlags(this.$modifier$inlined | 1), composer, this.$modifier, this.$hasImages);
                break;
            case 3:
                DorsaVexContent.ExplanationCard(RecomposeScopeImplKt.updateChangedFlags(this.$modifier$inlined | 1), composer, this.$modifier, this.$hasImages);
                break;
            case 4:
                MessageErrorComponentsKt.NoticeErrorContent(RecomposeScopeImplKt.updateChangedFlags(this.$modifier$inlined | 1), composer, this.$modifier, this.$hasImages);
                break;
            // Any classId above 4 reaches PaymentSection.
            default:
                CheckoutScreens.PaymentSection(RecomposeScopeImplKt.updateChangedFlags(this.$modifier$inlined | 1), composer, this.$modifier, this.$hasImages);
                break;
        }
        return Unit.INSTANCE;
    }
}
