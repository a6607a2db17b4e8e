/*
 * Adapts one of two composables to the two-argument composable form, keeping the label, enabled
 * flag, confirm and select callbacks, and modifier. switchId 0 calls
 * HolidayComposables.ConfirmDialogActions and any other value calls
 * ScreenComposables2.EditableSection, both with the same argument order.
 */
package app.holidays.bookingmanagement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Modifier;

import app.ui4.ScreenComposables2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeLambdaHolder implements Function2 {
    public final int switchId;
    public final String label;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function1 onSelect;
    public final Modifier modifier;

    /**
     * Differs from the other constructor only in parameter order. It sets switchId 1, selecting
     * EditableSection, and ignores its int.
     */
    public ComposeLambdaHolder(final boolean enabled, final String label, final Function1 onSelect,
                               final Function0 onConfirm, final Modifier modifier, final int i) {
        this.switchId = 1;
        this.enabled = enabled;
        this.label = label;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
    }

    /**
     * Sets switchId 0, selecting ConfirmDialogActions; its int is ignored.
     */
    public ComposeLambdaHolder(final String label, final boolean enabled, final Function0 onConfirm, final Function1 onSelect, final Modifier modifier, final int i) {
        this.switchId = 0;
        this.label = label;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switchId) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The boxed flags are dereferenced only so that a null argument throws
                // NullPointerException; the callee gets its flags from Updater.changed(1) instead.
                HolidayComposables.ConfirmDialogActions(Updater.changed(1), composer, this.modifier, this.onConfirm, this.onSelect, this.label, this.enabled);
                break;
            }
            default: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ScreenComposables2.EditableSection(Updater.changed(1), composer, this.modifier, this.onConfirm, this.onSelect, this.label, this.enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
