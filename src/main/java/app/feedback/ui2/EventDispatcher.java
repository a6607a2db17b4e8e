/*
 * Turns a one-argument callback into a no-argument action that sends one fixed value each time it
 * runs, with the value picked by kind. The values include retry and back-navigation events,
 * competitor filter updates and resets, card field identifiers, Boolean flags and several
 * singleton objects. Kinds 0 to 28 each have a case, and any other kind falls to the default and
 * sends NavigateBack.INSTANCE. The callback's return value is dropped and Unit is returned.
 */
package app.feedback.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import validatecode.ui.LeadFormViewModel;
import validatecode.ui.MeltaRexContent;
import validatecode.ui.DashboardStatsSource;
import validatecode.ui.AccessToken;

import biometric.EmptySerializable;

import app.order4.BririVexRecompose;
import app.order4.DescriptionResponseSerializer;

import app.list.actions.UpdateCompetitorsFilters;
import app.list.actions.ResetCompetitorsFilters;

import app.feedback.events.RetryClicked;

import app.navigation.events.NavigateBack;

import market.competitors.CompetitorsFilter;

import app.payment6.CardField;

public final class EventDispatcher implements Function0 {
    public final int kind;

    public final Function1 callback;

    /**
     * The same callback can be wrapped under several kinds to get distinct actions; kind is stored
     * as given and not range-checked.
     */
    public EventDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(RetryClicked.INSTANCE);
                break;
            case 1:
                // Kinds 1, 4, 5 and 7 all send LeadFormViewModel.INSTANCE, so they behave
                // identically here.
                this.callback.invoke(LeadFormViewModel.INSTANCE);
                break;
            case 2:
                this.callback.invoke(MeltaRexContent.INSTANCE);
                break;
            case 3:
                this.callback.invoke(DashboardStatsSource.INSTANCE);
                break;
            case 4:
                this.callback.invoke(LeadFormViewModel.INSTANCE);
                break;
            case 5:
                this.callback.invoke(LeadFormViewModel.INSTANCE);
                break;
            case 6:
                this.callback.invoke(AccessToken.INSTANCE);
                break;
            case 7:
                this.callback.invoke(LeadFormViewModel.INSTANCE);
                break;
            case 8:
                // Kinds 8, 9, 19, 21 and 23 send TRUE and kinds 10, 11, 20, 22 and 24 send FALSE;
                // what the Boolean means is left to the callback.
                this.callback.invoke(Boolean.TRUE);
                break;
            case 9:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 10:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 11:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 12:
                // The other cases pass shared instances or enum constants, but this one allocates
                // a new EmptySerializable on every call.
                this.callback.invoke(new EmptySerializable());
                break;
            case 13:
                this.callback.invoke(DescriptionResponseSerializer.INSTANCE);
                break;
            case 14:
                this.callback.invoke(BririVexRecompose.INSTANCE);
                break;
            case 15:
                this.callback.invoke(BririVexRecompose.INSTANCE);
                break;
            case 16:
                // Kinds 16 and 17 each build a fresh UpdateCompetitorsFilters, with PRICE and DATE
                // respectively; kind 18 resets the filters instead.
                this.callback.invoke(new UpdateCompetitorsFilters(CompetitorsFilter.PRICE));
                break;
            case 17:
                this.callback.invoke(new UpdateCompetitorsFilters(CompetitorsFilter.DATE));
                break;
            case 18:
                this.callback.invoke(ResetCompetitorsFilters.INSTANCE);
                break;
            case 19:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 20:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 21:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 22:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 23:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 24:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 25:
                // Kinds 25 to 28 map in turn to Cvv, CardNumber, CardholderName and
                // ExpirationDate.
                this.callback.invoke(CardField.Cvv);
                break;
            case 26:
                this.callback.invoke(CardField.CardNumber);
                break;
            case 27:
                this.callback.invoke(CardField.CardholderName);
                break;
            case 28:
                this.callback.invoke(CardField.ExpirationDate);
                break;
            default:
                // For example, kind 29 or -1 reaches this branch.
                this.callback.invoke(NavigateBack.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
