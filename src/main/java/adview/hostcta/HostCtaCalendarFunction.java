/*
 * Compose restart lambda that redraws the calendar availabilities call-to-action from captured
 * arguments. It stores the CTA state, the action and dismiss callbacks, the modifier and the
 * caller's changed mask. Each invoke passes them back to CalendarAvailabilitiesCtaContent with the
 * supplied composer. Both switch branches make the same call, so the value of kind does not change
 * the output.
 */
package adview.hostcta;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaScreenKt;
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HostCtaCalendarFunction implements Function2 {
    public final int kind;
    public final HostCtaState.CalendarAvailabilitiesCta calendarCta;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changed;

    public HostCtaCalendarFunction(HostCtaState.CalendarAvailabilitiesCta cta, Function0 onAction, Function0 onDismiss, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.calendarCta = cta;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (kind) {
            case 0:
                {
                    // The changed argument is only cast and checked through getClass, so null or a
                    // non-Integer throws before drawing. The mask that is passed on comes from the
                    // captured field instead.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                    ((Integer) changedParam).getClass();
                    // Bit 0 is ORed in before updateChangedFlags normalises the mask. This is the
                    // same bit VehicleCtaContent hands to shouldExecute, so the replayed call is
                    // forced to run.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostCtaScreenKt.CalendarAvailabilitiesCtaContent(
                            calendarCta,
                            onAction,
                            onDismiss,
                            modifier,
                            composer,
                            updatedFlags
                    );
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                    ((Integer) changedParam).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostCtaScreenKt.CalendarAvailabilitiesCtaContent(
                            calendarCta,
                            onAction,
                            onDismiss,
                            modifier,
                            composer,
                            updatedFlags
                    );
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
