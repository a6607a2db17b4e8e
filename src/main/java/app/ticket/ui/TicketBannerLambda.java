/*
 * Function object that Compose calls with a Composer and an int of changed flags to draw one of
 * two ticket bodies. The constructor stores a conversation model, two booleans and a case
 * selector. invoke lets the composer skip when nothing has changed; otherwise it draws a ticket
 * row for id 0 or a suggestion bar for any other id. It returns Unit to meet the Function2
 * contract.
 */
package app.ticket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.inbox.ConversationUiModel;
import app.numberplate.NumberPlateSupport;
import com.google.android.gms.internal.measurement.TicketRowComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TicketBannerLambda implements Function2 {
    // selects which composable body this lambda renders
    public final int switchId;
    public final ConversationUiModel ticket;
    public final boolean ticketState;
    public final boolean ticketStateMapping;

    public TicketBannerLambda(ConversationUiModel ticket, boolean ticketState, boolean ticketStateMapping, int switchId) {
        this.switchId = switchId;
        this.ticket = ticket;
        this.ticketState = ticketState;
        this.ticketStateMapping = ticketStateMapping;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int switchId = this.switchId;
        Composer composer = (Composer) p0;
        int $changed = (Integer) p1;
        switch (switchId) {
            case 0:
                {
                    // A value of 2 in the low two bits marks the arguments as unchanged: $changed
                    // 2 gives changed false and force 0, so the composer may skip, while $changed
                    // 3 gives changed true and force 1.
                    boolean changed = ($changed & 3) != 2;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(changed, force)) {
                        TicketRowComposables.TicketRow(ticket, ticketState, ticketStateMapping, null, $composer, 0);
                    } else {
                        // Skipping jumps to the end of this group, so the output stored from the
                        // previous composition stays in place.
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean changed = ($changed & 3) != 2;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(changed, force)) {
                        // Unlike case 0, this passes false ahead of the two stored booleans and 48
                        // as its flags argument.
                        NumberPlateSupport.SuggestionBar(ticket, false, ticketState, ticketStateMapping, $composer, 48);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
