/*
 * Renders a medium, rounded, Surface-style button for a booking attendees model as a Function2 of
 * Composer and changed flags. Kind 0 passes no text. Any other kind loads the label from a string
 * resource and passes it. Both branches pass the same model, callback and fixed flag masks, and
 * skip the group when the composer reports that no recomposition is needed.
 */
package app.delegates;

import com.fenlelia.spark.components.buttons.ButtonSize;
import app.design.ButtonStyle;

import app.design.shapes.ButtonShape;

import kotlin.Unit;

import app.booking.BookingAttendeesModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.design.buttons.ButtonComposables;

import app.resources.StringResources;

/**
 * Composable lambda whose body is selected by {@code kind}.
 */
public final class ItemContent implements Function2 {
    public final int kind;
    public final BookingAttendeesModel item;
    /**
     * Handed unchanged to Button in both branches; this class never calls it itself.
     */
    public final Function0 callback;

    public ItemContent(final BookingAttendeesModel model, final Function0 callback, final int kind) {
        this.kind = kind;
        this.item = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object c, final Object o) {
        // Unit is returned whichever kind runs, including when the group is skipped.
        final Unit invoke = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) c;
                final int changed = (int) o;
                boolean n;
                // For example, changed 2 gives 2 & 3 = 2, so n is false and the button may be
                // skipped; changed 1 gives 1, so n is true.
                if ((changed & 0x3) != 0x2) {
                    n = true;
                } else {
                    n = false;
                }
                final ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(n, changed & 0x1)) {
                    // The two trailing ints match in both branches; only the ninth argument, the
                    // text, differs.
                    ButtonComposables.Button(this.item, this.callback, null, ButtonStyle.Surface, false, false, ButtonShape.Rounded, ButtonSize.Medium, null, null, composer2, 14158848, 1588);
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            }

            default: {
                final Composer composer = (Composer) c;
                final int c3 = (int) o;
                boolean n2;
                if ((c3 & 0x3) != 0x2) {
                    n2 = true;
                } else {
                    n2 = false;
                }
                final ComposerImpl composer3 = (ComposerImpl) composer;
                if (composer3.shouldExecute(n2, c3 & 0x1)) {
                    final ButtonStyle style = ButtonStyle.Surface;
                    final ButtonShape shape = ButtonShape.Rounded;
                    final ButtonSize size = ButtonSize.Medium;
                    // Read inside the executed branch, so a skipped recomposition does not look
                    // the resource up again.
                    final String text = StringResources.stringResource(2132083814, composer3);
                    ButtonComposables.Button(this.item, this.callback, null, style, false, false, shape, size, text, null, composer3, 14158848, 1588);
                    break;
                }
                composer3.skipToGroupEnd();
                break;
            }
        }
        return invoke;
    }
}
