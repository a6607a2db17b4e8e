/*
 * Maps a fixed integer code to one event value and hands that value to a callback each time the
 * object is run as a no-argument function. The code is chosen at construction and never changes,
 * so one instance always emits the same kind of event. Each call to invoke sends exactly one value
 * to onEvent and then returns the Kotlin unit value.
 */
package account.dashboard.edit;

import kotlin.Unit;

import app.dynamicform2.LocationViewState;
import app.dynamicform2.AnalyticsParam;
import app.dynamicform2.RetryEvent;
import app.dynamicform2.DismissEvent;

import app.navigation7.OpenEvent;
import app.navigation7.CloseEvent;

import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.ProfitabilityCriteriaLegalsType;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.events2.BadgeBase;
import ui.events2.Refresh;
import ui.events2.NoneEventCreator;
import ui.events2.FindLabelContinuation;

import app.inbox.InboxType;

import app.profile5.DeliveryAddressSerializer;
import app.profile5.CloseButtonContent;
import app.profile5.ConfirmShippingContinuation;
import app.profile5.DownloadDeliveryNoteContinuation;
import app.profile5.OrderDetailsStepActionSerializer;
import app.profile5.CancellationStatus;

public final class ClickEventAction implements Function0 {
    // Selects which event is sent to onEvent when invoked.
    public final int eventType;
    /**
     * Receives the chosen event; whatever it returns is dropped by invoke.
     */
    public final Function1 onEvent;

    /**
     * The callback comes first and the code second. The code is stored without any check, so
     * values outside 0 to 26 fall to the default branch.
     */
    public ClickEventAction(Function1 onEvent, int eventType) {
        this.eventType = eventType;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Most codes pick a shared singleton instance or an enum constant. The Refresh cases
        // instead allocate a new Refresh on every call, carrying an ads status.
        switch (this.eventType) {
            case 0:
                this.onEvent.invoke(OpenEvent.INSTANCE);
                break;
            case 1:
                this.onEvent.invoke(CloseEvent.INSTANCE);
                break;
            // Codes 2, 3 and 25 send a boxed Integer (0, 1 and -1) rather than an event object, so
            // the handler behind onEvent sees an Integer for these.
            case 2:
                this.onEvent.invoke(0);
                break;
            case 3:
                this.onEvent.invoke(1);
                break;
            case 4:
                this.onEvent.invoke(NoneEventCreator.INSTANCE);
                break;
            case 5:
                this.onEvent.invoke(FindLabelContinuation.INSTANCE);
                break;
            // Codes 6 and 7 both send Refresh with ACTIVE. Codes 23 and 24 both send PAUSED, and
            // code 26 and the default both send SUSPENDED.
            case 6:
                this.onEvent.invoke(new Refresh(BeldeVikAdsStatus.ACTIVE));
                break;
            case 7:
                this.onEvent.invoke(new Refresh(BeldeVikAdsStatus.ACTIVE));
                break;
            case 8:
                this.onEvent.invoke(BadgeBase.INSTANCE);
                break;
            case 9:
                this.onEvent.invoke(InboxType.MESSAGING);
                break;
            case 10:
                this.onEvent.invoke(InboxType.NOTIFICATION_CENTER);
                break;
            case 11:
                this.onEvent.invoke(CloseButtonContent.INSTANCE);
                break;
            case 12:
                this.onEvent.invoke(ConfirmShippingContinuation.INSTANCE);
                break;
            case 13:
                this.onEvent.invoke(DownloadDeliveryNoteContinuation.INSTANCE);
                break;
            case 14:
                this.onEvent.invoke(CancellationStatus.INSTANCE);
                break;
            case 15:
                this.onEvent.invoke(OrderDetailsStepActionSerializer.INSTANCE);
                break;
            case 16:
                this.onEvent.invoke(DeliveryAddressSerializer.INSTANCE);
                break;
            case 17:
                this.onEvent.invoke(AnalyticsParam.INSTANCE);
                break;
            case 18:
                this.onEvent.invoke(RetryEvent.INSTANCE);
                break;
            case 19:
                this.onEvent.invoke(DismissEvent.INSTANCE);
                break;
            case 20:
                this.onEvent.invoke(LocationViewState.INSTANCE);
                break;
            case 21:
                this.onEvent.invoke(ProfitabilityCriteriaLegalsType.SELL);
                break;
            case 22:
                this.onEvent.invoke(ProfitabilityCriteriaLegalsType.RENT);
                break;
            case 23:
                this.onEvent.invoke(new Refresh(BeldeVikAdsStatus.PAUSED));
                break;
            case 24:
                this.onEvent.invoke(new Refresh(BeldeVikAdsStatus.PAUSED));
                break;
            case 25:
                this.onEvent.invoke(-1);
                break;
            case 26:
                this.onEvent.invoke(new Refresh(BeldeVikAdsStatus.SUSPENDED));
                break;
            // Any code not listed, such as 27 or -3, lands here and sends the same SUSPENDED
            // refresh as code 26.
            default:
                this.onEvent.invoke(new Refresh(BeldeVikAdsStatus.SUSPENDED));
                break;
        }
        // A Kotlin () -> Unit caller expects Unit back, so the result of onEvent is not passed on.
        return Unit.INSTANCE;
    }
}
