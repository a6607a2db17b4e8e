/*
 * No-argument function object that hands its stored conversation model to its stored one-argument
 * callback and returns Unit.
 */
package app.ticket.ui;

import app.inbox.ConversationUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TicketClickLambda implements Function0 {
    // selects which click handler this lambda represents
    public final int switchId;
    public final Function1 callback;
    public final ConversationUiModel ticketState;

    public TicketClickLambda(Function1 callback, ConversationUiModel ticketState, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.ticketState = ticketState;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other id make the same call, so switchId does not change the result.
        switch (switchId) {
            case 0:
                {
                    callback.invoke(ticketState);
                    break;
                }
            default:
                {
                    callback.invoke(ticketState);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
