package app.ticket.ui;

import adoptions.options.navigation.ComposeLambdaContent;
import app.carousel.ComposeHelpers;
import app.carousel.ItemSize;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.welletra.Logger2;
import app.inbox.Ad;
import app.inbox.ConversationUiModel;
import app.ui.SwitchingComposable;
import app.ui.preview2.PreviewComponents;
import composelambda.ComposableLambda;
import composelambda.ComposableLambdas;
import core.Unit;
import functions.Function2;
import models.InboxItem;

/**
 * One of several composable bodies chosen by switchId; 0 draws an overlay label, 1 the thumbnail
 * used inside it, any other value the item container.
 */
public final class TicketScreenLambda implements Function2 {
    // selects which composable body this lambda renders
    public final int switchId;
    public final InboxItem ticket;
    public final ConversationUiModel ticketState;

    public TicketScreenLambda(InboxItem ticket, ConversationUiModel ticketState, int switchId) {
        this.switchId = switchId;
        this.ticket = ticket;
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
                    // Low bits of $changed: bit 0 forces execution, and a value of 2 in the two
                    // low bits means no inputs changed, so the body may be skipped.
                    boolean changed = ($changed & 3) != 2;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(force, changed)) {
                        // Casts assume the item is an Ad; any other InboxItem throws
                        // ClassCastException here.
                        InboxItem item = ticket;
                        // The nested lambda is built with switchId 1, so the thumbnail renders
                        // inside this label's content slot.
                        ComposeHelpers.showOverlayLabel(((Ad) item).overlayText, ItemSize.SMALL, null,
                                ComposableLambdas.rememberComposableLambda(-1371088458,
                                        new TicketScreenLambda(item, ticketState, 1), $composer),
                                $composer, 3120, 4);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean changed = ($changed & 3) != 2;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(force, changed)) {
                        Ad ad = (Ad) ticket;
                        PreviewComponents.ThumbnailImage(ad.itemImageUrl, ad.isDeleted, ticketState.isSelected, null,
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
                    if ($composer.shouldExecute(force, changed)) {
                        // The template is remembered before the branch so both the deleted and
                        // normal containers wrap the same content.
                        ComposableLambda template = ComposableLambdas.rememberComposableLambda(1037731928,
                                new ComposeLambdaContent(9, ticketState), $composer);
                        // Each branch opens its own replace group with a distinct key so switching
                        // isDeleted replaces the subtree instead of reusing slots.
                        if (((Ad) ticket).isDeleted) {
                            $composer.startReplaceGroup(515325546);
                            Logger2.DeletedItemContainer(ComposableLambdas.rememberComposableLambda(-1893756295,
                                    new SwitchingComposable(template, 28), $composer), $composer, 6);
                            // Must pair with the startReplaceGroup above; an unbalanced group
                            // corrupts the composer's slot table.
                            $composer.end(false);
                        } else {
                            $composer.startReplaceGroup(515454506);
                            Logger2.ItemContainer(ComposableLambdas.rememberComposableLambda(-761202624,
                                    new SwitchingComposable(template, 29), $composer), $composer, 6);
                            $composer.end(false);
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
