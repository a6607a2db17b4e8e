/*
 * Replays one of four composables that each take a title, subtitle, description and modifier, with
 * the Composer from the first argument and the unboxed second argument discarded. $r8$classId 0
 * calls titleWithSubtitle, 1 showKeyEventDescription, 2 HeaderBlock and any other value
 * showTitleDescription. No changed value is captured; each branch passes a fixed flags value.
 */
package app.attachment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.disclaimer.DisclaimerScreenKt;
import app.ui4.KeyEventUtils;
import app.ui4.TitleDescriptionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleDescriptionLambda implements Function2 {
    public final String $description;
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $title;
    public final int $r8$classId;

    /**
     * Arguments arrive as title, subtitle, description, modifier, and every branch forwards them
     * in that same order, so swapping two Strings here swaps them in every callee.
     */
    public TitleDescriptionLambda(String title, String subtitle, String description, Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$description = description;
        this.$modifier = modifier;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any classId outside 0 to 2, including negatives, falls through to showTitleDescription.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                JobApplyScreenKt.titleWithSubtitle(this.$title, this.$subtitle, this.$description, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                KeyEventUtils.showKeyEventDescription(this.$title, this.$subtitle, this.$description, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                DisclaimerScreenKt.HeaderBlock(this.$title, this.$subtitle, this.$description, this.$modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                TitleDescriptionComposables.showTitleDescription(this.$title, this.$subtitle, this.$description, this.$modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
