/*
 * Composable content lambda that passes a captured BookingAttendeesModel, plus per-variant
 * arguments, to B1_2.b. Every branch follows the same steps: read the changed-flags integer, ask
 * the ComposerImpl whether this group must run, then either make the call or skip to the group
 * end. Branches differ only in the second argument, the Modifier, the color, the ButtonSize and
 * the two trailing ints. Colors come from the ThemeColorsLocal.localColors composition local, so
 * they follow whichever theme is in effect where the lambda runs.
 */
package app.ui.lambdas;

import com.google.android.gms.internal.measurement.B1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.booking.BookingAttendeesModel;
import com.fenlelia.spark.components.buttons.ButtonSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;

public final class ButtonContent implements Function2 {
    public final int variant;
    public final BookingAttendeesModel theme;

    public ButtonContent(int variant, BookingAttendeesModel bookingAttendeesModel) {
        this.variant = variant;
        this.theme = bookingAttendeesModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 6 pick a branch. Any other value, negative ones included, takes the default
        // branch, which repeats case 5 exactly.
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // changed is false only when the two low bits equal 2. For example, changedFlags 2
                // gives false with flags 0, while 0, 1 or 3 give true. shouldExecute receives both
                // values and decides whether the body must run.
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Base call: only the model is passed, with null, zero and false in the
                    // optional positions.
                    B1_2.b(this.theme, null, null, 0L, null, false, composerImpl, 48, 60);
                } else {
                    // When the body is not re-run, skipping to the group end leaves the output of
                    // the previous run in place and emits nothing new.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(Modifier.Companion, 8);
                    // Reads the primary color from the current theme colors and passes it in the
                    // color position.
                    long color = ((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).getPrimaryColor();
                    B1_2.b(this.theme, null, modifier, color, null, false, composerImpl, 432, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(Modifier.Companion, 8);
                    B1_2.b(this.theme, null, modifier, 0L, null, false, composerImpl, 432, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    Modifier modifier = androidx.compose.foundation.layout.e_2.k(Modifier.Companion, 16);
                    // Only this branch passes an empty string instead of null as the second
                    // argument.
                    B1_2.b(this.theme, "", modifier, 0L, null, false, composerImpl, 384, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Chains two Modifier helpers: e_2.o with 24 first, then d_2.g with 9.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.o(Modifier.Companion, 24), 9);
                    B1_2.b(this.theme, null, modifier, 0L, null, false, composerImpl, 432, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // The secondary color goes through ThemeColorsLocal.resolveColor together with
                    // the composer, rather than being used raw as the primary color is in case 1.
                    long color = ThemeColorsLocal.resolveColor(((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).getSecondaryColor(), composerImpl);
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(Modifier.Companion, 8);
                    B1_2.b(this.theme, null, modifier, color, null, false, composerImpl, 432, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Only this branch supplies a ButtonSize, Small, and it passes no modifier.
                    ButtonSize size = ButtonSize.Small;
                    B1_2.b(this.theme, null, null, 0L, size, false, composerImpl, 24624, 44);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed = (changedFlags & 3) != 2;
                int flags = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Duplicates case 5. Changing one without the other makes variant 5 and
                    // unlisted variants behave differently.
                    long color = ThemeColorsLocal.resolveColor(((ThemeColors) composerImpl.consume(ThemeColorsLocal.localColors)).getSecondaryColor(), composerImpl);
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(Modifier.Companion, 8);
                    B1_2.b(this.theme, null, modifier, color, null, false, composerImpl, 432, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
