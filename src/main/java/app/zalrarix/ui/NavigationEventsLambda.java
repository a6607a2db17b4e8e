/*
 * Turns a fixed index into a no-argument action that passes one event to the captured callback and
 * returns Unit, whatever the callback returns. The indexes fall into groups: leads list actions,
 * three ShippableType values, a shipping navigation event, single instance objects, five ChipKind
 * values and UserReportNavigateTo events. Several indexes share the same event, so a different
 * index does not always change what the callback receives.
 */
package app.zalrarix.ui;

import app.chips.ChipKind;

import obvenex.navigation2.AsyncShippingEvent;

import description.DescriptionResponseSerializer;

import app.dynamicform2.NavigationEvent2;

import fr.ixvator.features.userreport.viewmodel.UserReportNavigateTo;
import fr.ixvator.search.ShippableType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.leads.list.ClearFilterAction;
import app.leads.list.DismissAction;

import searchchip.AdRegionContinuation;
import searchchip.Badge;

public final class NavigationEventsLambda implements Function0 {
    // Selects which event is passed to the callback.
    public final int classId;
    public final Function1 $onNavigate$delegate;

    /**
     * classId is fixed here. The callback is typed only as Function1, and it must accept every
     * type sent below.
     */
    public NavigationEventsLambda(Function1 onNavigate, int classId) {
        this.classId = classId;
        this.$onNavigate$delegate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Indexes 0 and 1 send the ClearFilterAction and DismissAction instances.
                this.$onNavigate$delegate.invoke(ClearFilterAction.INSTANCE);
                break;
            case 1:
                this.$onNavigate$delegate.invoke(DismissAction.INSTANCE);
                break;
            case 2:
                // Indexes 2 to 4 map to ShippingByHand, ShippingDeliveryOnly and
                // ShippingByHandOrDelivery, in that order.
                this.$onNavigate$delegate.invoke(ShippableType.ShippingByHand);
                break;
            case 3:
                this.$onNavigate$delegate.invoke(ShippableType.ShippingDeliveryOnly);
                break;
            case 4:
                this.$onNavigate$delegate.invoke(ShippableType.ShippingByHandOrDelivery);
                break;
            case 5:
                // Unlike the other cases, index 5 builds a new NavigationEvent2 on each call, so
                // two invocations hand over distinct objects that wrap the same
                // AsyncShippingEvent.
                this.$onNavigate$delegate.invoke(new NavigationEvent2(AsyncShippingEvent.INSTANCE));
                break;
            case 6:
                // Indexes 6 and 7 both send the same DescriptionResponseSerializer instance.
                this.$onNavigate$delegate.invoke(DescriptionResponseSerializer.INSTANCE);
                break;
            case 7:
                this.$onNavigate$delegate.invoke(DescriptionResponseSerializer.INSTANCE);
                break;
            case 8:
                this.$onNavigate$delegate.invoke(Badge.INSTANCE);
                break;
            case 9:
                this.$onNavigate$delegate.invoke(AdRegionContinuation.INSTANCE);
                break;
            case 10:
                // Indexes 10 to 14 pick one ChipKind each: map, filters, shippable, locations and
                // listing mode.
                this.$onNavigate$delegate.invoke(ChipKind.CHIP_MAP);
                break;
            case 11:
                this.$onNavigate$delegate.invoke(ChipKind.CHIP_FILTERS);
                break;
            case 12:
                this.$onNavigate$delegate.invoke(ChipKind.CHIP_SHIPPABLE);
                break;
            case 13:
                this.$onNavigate$delegate.invoke(ChipKind.CHIP_LOCATIONS);
                break;
            case 14:
                this.$onNavigate$delegate.invoke(ChipKind.CHIP_LISTING_MODE);
                break;
            case 15:
                // From index 15 on, the events are UserReportNavigateTo values. CloseScreen goes
                // with 15, 16, 18, 23, 24 and 26 to 28, LegalScreen with 17, NextStep with 19 and
                // 25, and PreviousStep with 20 and 21.
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.CloseScreen.INSTANCE);
                break;
            case 16:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.CloseScreen.INSTANCE);
                break;
            case 17:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.LegalScreen.INSTANCE);
                break;
            case 18:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.CloseScreen.INSTANCE);
                break;
            case 19:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.NextStep.INSTANCE);
                break;
            case 20:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.PreviousStep.INSTANCE);
                break;
            case 21:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.PreviousStep.INSTANCE);
                break;
            case 22:
                // Index 22 is the only case that sends a String instead of an event object.
                this.$onNavigate$delegate.invoke("");
                break;
            case 23:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.CloseScreen.INSTANCE);
                break;
            case 24:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.CloseScreen.INSTANCE);
                break;
            case 25:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.NextStep.INSTANCE);
                break;
            case 26:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.CloseScreen.INSTANCE);
                break;
            case 27:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.CloseScreen.INSTANCE);
                break;
            case 28:
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.CloseScreen.INSTANCE);
                break;
            default:
                // Any index above 28 or below 0 falls through to here, so both 29 and -1 send
                // CloseScreen.
                this.$onNavigate$delegate.invoke(UserReportNavigateTo.CloseScreen.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
