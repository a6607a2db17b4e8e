/*
 * Function object with two composable bodies for an inbox entry, chosen by the constructor used:
 * the one taking the model before the boolean sets id 0, the other sets id 1. Id 0 treats the item
 * as an Ad and draws a suggestion bar from its deleted state and name. Id 1 treats it as a
 * CustomerTicket and draws its thumbnail using the stored boolean and the model's selection state.
 * Compose calls invoke with a Composer and changed flags and may skip either body when nothing has
 * changed.
 */
package app.ticket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.inbox.Ad;
import app.inbox.ConversationUiModel;
import app.inbox.CustomerTicket;
import app.numberplate.NumberPlateSupport;
import app.ui.preview2.PreviewComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import models.InboxItem;

public final class TicketSubtitleLambda implements Function2 {
    // selects which composable body this lambda renders
    public final int switchId;
    public final InboxItem ticket;
    public final ConversationUiModel ticketStateMapping;
    public final boolean ticketState;

    /**
     * Selects case 0; the parameter order (model, then boolean) is what separates this constructor
     * from the other one.
     */
    public TicketSubtitleLambda(InboxItem ticket, ConversationUiModel ticketStateMapping, boolean ticketState) {
        switchId = 0;
        this.ticket = ticket;
        this.ticketStateMapping = ticketStateMapping;
        this.ticketState = ticketState;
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
                        String itemName;
                        boolean hasItemName;
                        // only a deleted ad with a non-empty name counts here
                        if (ad.isDeleted && (itemName = ad.itemName) != null && itemName.length() != 0) {
                            // Example: a deleted ad named "Lamp" gives true; a deleted ad with an
                            // empty or null name gives false, and so does an ad that is not
                            // deleted, whatever its name.
                            hasItemName = true;
                        } else {
                            hasItemName = false;
                        }
                        boolean isDeleted = ad.isDeleted;
                        NumberPlateSupport.SuggestionBar(ticketStateMapping, hasItemName, this.ticketState, isDeleted,
                                $composer, 0);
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
                        // Throws ClassCastException unless this instance was built with a
                        // CustomerTicket.
                        String itemImageUrl = ((CustomerTicket) ticket).itemImageUrl;
                        boolean isSelected = ticketStateMapping.isSelected;
                        // The stored boolean goes in the position where TicketScreenLambda passes
                        // the ad's deleted flag.
                        PreviewComponents.ThumbnailImage(itemImageUrl, this.ticketState, isSelected, null, $composer, 0);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects case 1; Java overload resolution picks this constructor from the
     * boolean-before-model order.
     */
    public TicketSubtitleLambda(InboxItem ticket, boolean ticketState, ConversationUiModel ticketStateMapping) {
        switchId = 1;
        this.ticket = ticket;
        this.ticketState = ticketState;
        this.ticketStateMapping = ticketStateMapping;
    }
}
