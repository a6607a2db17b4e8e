package adview.hostcta;

import L0.w_2;

import Y0.r_2;

import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaScreenKt;
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaState;

import he0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to CalendarAvailabilitiesCtaContent with captured arguments; both switch branches
 * do the same call, so any kind value behaves alike.
 */
public final class HostCtaCalendarFunction implements Function2 {
    public final int kind;
    public final HostCtaState.CalendarAvailabilitiesCta calendarCta;
    public final a_2 onAction;
    public final a_2 onDismiss;
    public final r_2 modifier;
    public final int changed;

    public HostCtaCalendarFunction(HostCtaState.CalendarAvailabilitiesCta cta, a_2 onAction, a_2 onDismiss, r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.calendarCta = cta;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // The second argument is only null-checked through the Integer cast; the recomposition
        // flags come from the captured changed value.
        switch (kind) {
            case 0:
                {
                    L0.l composer = (L0.l) composerParam;
                    ((Integer) changedParam).getClass();
                    // Bit 0 is forced on before the flags are passed on, so changed 4 becomes 5.
                    int updatedFlags = w_2.z(changed | 1);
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
                    L0.l composer = (L0.l) composerParam;
                    ((Integer) changedParam).getClass();
                    int updatedFlags = w_2.z(changed | 1);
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
