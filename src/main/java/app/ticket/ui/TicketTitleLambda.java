/*
 * Function object that draws one element of a ticket's title for Compose. Id 0 shows the ad's item
 * name as a number plate label and falls back to a string resource when the name is null. Any
 * other id shows a status icon for a customer ticket. The stored InboxItem is cast to Ad or
 * CustomerTicket according to the case, so the id must match the item's type. Compose may skip
 * either body when its changed flags show no change.
 */
package app.ticket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.inbox.Ad;
import app.inbox.CustomerTicket;
import app.inbox.TicketStatus2;
import app.numberplate.NumberPlateSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import models.InboxItem;
import strings.StringFormatter;

public final class TicketTitleLambda implements Function2 {
    // selects which composable body this lambda renders
    public final int switchId;
    public final InboxItem ticket;

    public TicketTitleLambda(InboxItem ticket, int switchId) {
        this.switchId = switchId;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int switchId = this.switchId;
        Composer composer = (Composer) p0;
        int $changed = (Integer) p1;
        switch (switchId) {
            case 0:
                {
                    boolean changed = ($changed & 3) != 2;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(changed, force)) {
                        Ad ad = (Ad) ticket;
                        String itemName = ad.itemName;
                        // Only null triggers the fallback; an empty name is passed on as it is.
                        if (itemName == null) {
                            // fall back to a string resource when the item has no name
                            itemName = StringFormatter.stringResourceInGroup($composer, 1291678525, 2132087627,
                                    $composer, false);
                        } else {
                            // An empty replace group gives this branch its own group key, so
                            // switching between a null name and a non-null name swaps groups
                            // instead of misaligning stored state.
                            $composer.startReplaceGroup(1291677998);
                            $composer.endReplaceGroup();
                        }
                        NumberPlateSupport.NumberPlateLabel(itemName, ad.isDeleted, $composer, 0);
                    } else {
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
                        TicketStatus2 status = ((CustomerTicket) ticket).status;
                        // Both branches open a replace group with distinct keys, and the single
                        // end call below closes whichever one was opened; a null status leaves the
                        // group empty and draws nothing.
                        if (status == null) {
                            $composer.startReplaceGroup(141352444);
                        } else {
                            $composer.startReplaceGroup(141352445);
                            NumberPlateSupport.StatusIcon(status, $composer, 0);
                        }
                        $composer.endReplaceGroup();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
