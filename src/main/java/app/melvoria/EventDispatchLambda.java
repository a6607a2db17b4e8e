/*
 * Zero-argument callback that sends one preset value to a captured one-argument handler. An index
 * fixed at construction selects the value: reset and marker actions, booking intents, satisfaction
 * states, booleans, null, zero, sort criteria, the empty string, and clear or confirm events. Many
 * call sites can therefore share one class, each with its own index. The handler's return value is
 * dropped and Unit is returned.
 */
package app.melvoria;

import kotlin.Unit;

import app.accountinfo.action.ClearEvent;

import app.accountinfo.action.ConfirmEvent;

import app.ad.model2.IdleState;

import app.zalrarix.ZalraRixEvent;

import app.meldevik.action.ResetAction;

import app.postconfirmation.SatisfactionState;

import app.ui.content3.ActionMarker;

import fr.ixvator.features.contactform.holidays.transactionform.FetchPriceIntent;

import fr.ixvator.features.contactform.holidays.transactionform.OnlineBookingClickIntent;

import fr.ixvator.usecases.seltavik.SortingCriteria;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class EventDispatchLambda implements Function0 {
    /**
     * Called exactly once per invoke, with the value for the captured index.
     */
    public final Function1 onEvent;
    /**
     * Fixed for the object's life; valid cases are 0 to 28, and anything else reaches default.
     */
    public final int $conversion$captured$index;

    public EventDispatchLambda(Function1 onEvent, int $conversion$captured$index) {
        super();
        this.$conversion$captured$index = $conversion$captured$index;
        this.onEvent = onEvent;
    }

    // Each index sends its own fixed value to the captured callback
    @Override
    public final Object invoke() {
        // Several indexes share a value: 9 and 11 both send FetchPriceIntent, and 10, 12 and 13
        // all send OnlineBookingClickIntent.
        switch (this.$conversion$captured$index) {
            case 0:
                onEvent.invoke(ResetAction.INSTANCE);
                break;
            case 1:
                onEvent.invoke(ActionMarker.SEVENTH);
                break;
            case 2:
                onEvent.invoke(ActionMarker.FOURTH);
                break;
            case 3:
                onEvent.invoke(ActionMarker.SIXTH);
                break;
            case 4:
                onEvent.invoke(ActionMarker.SECOND);
                break;
            case 5:
                onEvent.invoke(ActionMarker.FIRST);
                break;
            case 6:
                onEvent.invoke(ActionMarker.EIGHTH);
                break;
            case 7:
                onEvent.invoke(ActionMarker.THIRD);
                break;
            case 8:
                // Index 8 sends the IdleState singleton.
                onEvent.invoke(IdleState.INSTANCE);
                break;
            case 9:
                onEvent.invoke(FetchPriceIntent.INSTANCE);
                break;
            case 10:
                onEvent.invoke(OnlineBookingClickIntent.INSTANCE);
                break;
            case 11:
                onEvent.invoke(FetchPriceIntent.INSTANCE);
                break;
            case 12:
                onEvent.invoke(OnlineBookingClickIntent.INSTANCE);
                break;
            case 13:
                onEvent.invoke(OnlineBookingClickIntent.INSTANCE);
                break;
            case 14:
                // Indexes 14 and 15 send the Satisfied and Unsatisfied states.
                onEvent.invoke(SatisfactionState.Satisfied);
                break;
            case 15:
                onEvent.invoke(SatisfactionState.Unsatisfied);
                break;
            case 16:
                // Indexes 16 and 20 both send Boolean.FALSE, while 17 sends Boolean.TRUE.
                onEvent.invoke(Boolean.FALSE);
                break;
            case 17:
                onEvent.invoke(Boolean.TRUE);
                break;
            case 18:
                // Index 18 sends null, so a handler used with this index must accept a null
                // argument.
                onEvent.invoke(null);
                break;
            case 19: {
                // Index 19 sends a boxed Integer zero.
                Integer zero = 0;
                onEvent.invoke(zero);
                break;
            }
            case 20:
                onEvent.invoke(Boolean.FALSE);
                break;
            case 21:
                // Indexes 21 to 23 send the Relevancy, DescendingDate and AscendingDate sort
                // criteria in that order.
                onEvent.invoke(SortingCriteria.Relevancy);
                break;
            case 22:
                onEvent.invoke(SortingCriteria.DescendingDate);
                break;
            case 23:
                onEvent.invoke(SortingCriteria.AscendingDate);
                break;
            case 24:
                // Indexes 24 and 26 both send the empty string literal.
                onEvent.invoke("");
                break;
            case 25:
                onEvent.invoke(ZalraRixEvent.INSTANCE);
                break;
            case 26:
                onEvent.invoke("");
                break;
            case 27:
                // Indexes 27 and 28 send the clear and confirm events.
                onEvent.invoke(ClearEvent.INSTANCE);
                break;
            case 28:
                onEvent.invoke(ConfirmEvent.INSTANCE);
                break;
            default: {
                // Any other index, negatives included, sends a newly created empty String object.
                String empty = new String();
                onEvent.invoke(empty);
                break;
            }
        }
        // Unit is returned whatever the handler returned.
        return Unit.INSTANCE;
    }
}
