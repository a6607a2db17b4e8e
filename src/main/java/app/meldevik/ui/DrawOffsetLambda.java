/*
 * Draws a divider in one of two ways fixed at construction: the one-argument constructor sets
 * caseIndex 0 and the two-argument one sets 1, whatever tag is. Case 0 builds a themed
 * padded-background modifier plus a color-dependent draw callback and passes both to
 * DividerHelper.Divider; case 1 only calls ColoredDivider with the color.
 */
package app.meldevik.ui;

import kotlin.Unit;

import app.ui.compose15.TrustDeviceComposables;

public final class DrawOffsetLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;

    public final long color;

    public DrawOffsetLambda(long color) {
        this.caseIndex = 0;
        this.color = color;
    }

    public DrawOffsetLambda(long color, int tag) {
        this.caseIndex = 1;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer c0 = (androidx.compose.runtime.Composer) composer;
                int bits0 = (Integer) value;
                L0.o_2 c0i = (L0.o_2) c0;
                // Example: bits 2 gives U(0, false) because (2 & 3) == 2; whenever U returns
                // false, only X is called and no modifier is built.
                if (c0i.U(bits0 & 1, (bits0 & 3) != 2)) {
                    t0.a_2 shapes = ((ui.theme.ThemeColors2) c0i.k(ui.theme.AppThemeProvider.localShapes)).shape;
                    ui.theme.ThemeColors themeColors = (ui.theme.ThemeColors) c0i.k(ui.theme.ThemeColorsLocal.localColors);
                    long backgroundColor = themeColors.getBackgroundColor();
                    ui.theme.ThemeColors themeColors2 = (ui.theme.ThemeColors) c0i.k(ui.theme.ThemeColorsLocal.localColors);
                    androidx.compose.ui.Modifier base = AvailabilityScreensKt.withPaddedBackground(shapes, backgroundColor, themeColors2.getBorderColor());
                    // The draw callback is rebuilt only when f reports the color as changed or P
                    // yields Composer's empty marker; otherwise the object from P is reused, so a
                    // steady color keeps the same Function1.
                    boolean changed = c0i.f(this.color);
                    Object p = c0i.P();
                    boolean twoEmpty = p == androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || twoEmpty) {
                        p = new app.settings.MessagingQueryDispatcher(this.color, 10);
                        c0i.p0(p);
                    }
                    kotlin.jvm.functions.Function1 f1 = (kotlin.jvm.functions.Function1) p;
                    androidx.compose.ui.Modifier mod = androidx.compose.ui.draw.a_2.a(base, f1);
                    app.lanmetra.creation.DividerHelper.Divider(c0i, mod);
                } else {
                    c0i.X();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer c1 = (androidx.compose.runtime.Composer) composer;
                ((Integer) value).getClass();
                // Flags are a fixed 1 here, and the Integer argument is only checked for null by
                // getClass.
                int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TrustDeviceComposables.ColoredDivider(this.color, c1, updatedFlags1);
                return Unit.INSTANCE;
        }
    }
}
