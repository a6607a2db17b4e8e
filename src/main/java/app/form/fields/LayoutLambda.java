/*
 * Composable lambda that draws a field's indicator box. invoke takes a Composer and change bits,
 * and when composerImpl.U returns true it reads fieldShape from the theme colours local. It passes
 * that shape, with the captured flags, ErrorLevel, j0.j_2 and SelectionColors, to
 * TextFieldComponents.indicatorBox.
 */
package app.form.fields;

import ui.theme.AppThemeProvider;
import ui.theme.ThemeColors2;

public final class LayoutLambda implements kotlin.jvm.functions.Function2 {
    public final int $branch;
    public final boolean $selected;
    public final boolean $enabled;
    public final ErrorLevel $colors;
    public final j0.j_2 $interactionSource;
    public final SelectionColors $shape;

    public LayoutLambda(final boolean $selected, final boolean $enabled, final ErrorLevel $colors, final j0.j_2 $interactionSource, final SelectionColors $shape, final int $branch) {
        this.$branch = $branch;
        this.$selected = $selected;
        this.$enabled = $enabled;
        this.$colors = $colors;
        this.$interactionSource = $interactionSource;
        this.$shape = $shape;
    }

    @Override
    public final Object invoke(final Object event, final Object event2) {
        final int branch = this.$branch;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) event;
        final int $$changed = (Integer) event2;
        // The 0 case and the default run identical steps with identical arguments, so $branch does
        // not change what is drawn.
        switch (branch) {
            case 0: {
                // Example: change bits 2 give shouldRender false, and bits 3 give true with
                // forceFlag 1.
                final boolean shouldRender = ($$changed & 3) != 2;
                final int forceFlag = $$changed & 1;
                final L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, shouldRender)) {
                    final t0.a_2 fieldShape = ((ThemeColors2) composerImpl.k(AppThemeProvider.localThemeColors)).fieldShape;
                    // The field named $colors holds the ErrorLevel and $shape holds the
                    // SelectionColors; they are passed in that order, followed by null and 0 as
                    // the change bits.
                    TextFieldComponents.indicatorBox(this.$selected, this.$enabled, this.$colors, this.$interactionSource, this.$shape, fieldShape, null, composerImpl, 0);
                } else {
                    // When U returns false only X runs, and Unit is still returned.
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final boolean shouldRender = ($$changed & 3) != 2;
                final int forceFlag = $$changed & 1;
                final L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, shouldRender)) {
                    final t0.a_2 fieldShape = ((ThemeColors2) composerImpl.k(AppThemeProvider.localThemeColors)).fieldShape;
                    TextFieldComponents.indicatorBox(this.$selected, this.$enabled, this.$colors, this.$interactionSource, this.$shape, fieldShape, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
