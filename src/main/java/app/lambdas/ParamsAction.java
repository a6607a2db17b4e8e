package app.lambdas;

import Qd0.A_2;

/**
 * Captures every BadgeProgressCard argument so the card can be drawn again with the same inputs.
 */
public final class ParamsAction implements he0.n_2 {
    public final T0.e_2 $startContent;
    public final T0.e_2 $endContent;
    public final String $title;
    public final String $subtitle;
    public final String $description;
    public final float $progress;
    public final String $caption;
    public final float $targetProgress;
    public final Y0.r_2 $modifier;
    public final int $changed;

    public ParamsAction(T0.e_2 startContent, T0.e_2 endContent, String title, String subtitle, String description, float progress, String caption, float targetProgress, Y0.r_2 modifier, int changed) {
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
        L0.l composer = (L0.l) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the captured changed value is set before z (for example, 0 becomes 1).
        int invalidationMask = L0.w_2.z(this.$changed | 1);
        // Arguments go to BadgeProgressCard in the same order as the constructor parameters.
        BadgeUiKt.BadgeProgressCard(this.$startContent, this.$endContent, this.$title, this.$subtitle, this.$description, this.$progress, this.$caption, this.$targetProgress, this.$modifier, composer, invalidationMask);
        return A_2.a;
    }
}
