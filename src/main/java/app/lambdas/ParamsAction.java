/*
 * Composable lambda that captures every argument of BadgeProgressCard, plus the caller's changed
 * flags, and replays that call when invoked with a Composer. The second invoke argument is only
 * null-checked; the flags actually passed are updateChangedFlags applied to $changed with its
 * lowest bit set.
 */
package app.lambdas;

import kotlin.Unit;

public final class ParamsAction implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda $startContent;
    public final androidx.compose.runtime.internal.ComposableLambda $endContent;
    public final String $title;
    public final String $subtitle;
    public final String $description;
    public final float $progress;
    public final String $caption;
    public final float $targetProgress;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * Changed flags from the original call; for example, 4 becomes 5 after the OR with 1 in
     * invoke.
     */
    public final int $changed;

    public ParamsAction(androidx.compose.runtime.internal.ComposableLambda startContent, androidx.compose.runtime.internal.ComposableLambda endContent, String title, String subtitle, String description, float progress, String caption, float targetProgress, androidx.compose.ui.Modifier modifier, int changed) {
        this.$startContent = startContent;
        this.$endContent = endContent;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$description = description;
        this.$progress = progress;
        this.$caption = caption;
        this.$targetProgress = targetProgress;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int invalidationMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Arguments keep the order in which the fields were captured, with the Composer and flags
        // appended last.
        BadgeUiKt.BadgeProgressCard(this.$startContent, this.$endContent, this.$title, this.$subtitle, this.$description, this.$progress, this.$caption, this.$targetProgress, this.$modifier, composer, invalidationMask);
        return Unit.INSTANCE;
    }
}
