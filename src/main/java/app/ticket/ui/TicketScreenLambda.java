/*
 * Function object that Compose calls with a Composer and changed flags to draw parts of an ad
 * entry, chosen by switchId. Case 0 shows an overlay label from the ad's overlay text and nests a
 * new instance of this class with id 1 as its content; id 1 draws the ad's thumbnail. The default
 * case builds a content lambda from the conversation model and places it in either a deleted-item
 * container or a regular item container. Every case casts the stored InboxItem to Ad, so any other
 * item type throws ClassCastException.
 */
package app.ticket.ui;

import adoptions.options.navigation.ComposeLambdaContent;
import app.carousel.ComposeHelpers;
import app.carousel.ItemSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.welletra.Logger2;
import app.inbox.Ad;
import app.inbox.ConversationUiModel;
import app.ui.SwitchingComposable;
import app.ui.preview2.PreviewComponents;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import models.InboxItem;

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
                    // Same skip test as the other cases: changed is false only when the low two
                    // bits equal 2.
                    boolean changed = ($changed & 3) != 2;
                    int force = $changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    if ($composer.shouldExecute(changed, force)) {
                        InboxItem item = ticket;
                        // The nested lambda is remembered under a fixed key, so recomposition
                        // updates the existing instance instead of creating a new one; it carries
                        // the same item and model with id 1.
                        ComposeHelpers.showOverlayLabel(((Ad) item).overlayText, ItemSize.SMALL, null,
                                ComposableLambdaKt.rememberComposableLambda(-1371088458, true, new TicketScreenLambda(item, ticketState, 1), $composer, 54),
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
                    if ($composer.shouldExecute(changed, force)) {
                        Ad ad = (Ad) ticket;
                        // The thumbnail uses the ad's image URL and deleted flag together with the
                        // selection state held in the conversation model.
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
                    if ($composer.shouldExecute(changed, force)) {
                        // The template is built once, before the branch, and both containers share
                        // it; each wraps it in a SwitchingComposable with a different id, 28 or
                        // 29.
                        ComposableLambda template = ComposableLambdaKt.rememberComposableLambda(1037731928, true, new ComposeLambdaContent(9, ticketState), $composer, 54);
                        // Separate replace groups with distinct keys keep the stored state of the
                        // deleted and regular containers apart, so when isDeleted flips the
                        // composer swaps groups instead of reusing the other branch's state.
                        if (((Ad) ticket).isDeleted) {
                            $composer.startReplaceGroup(515325546);
                            Logger2.DeletedItemContainer(ComposableLambdaKt.rememberComposableLambda(-1893756295, true, new SwitchingComposable(template, 28), $composer, 54), $composer, 6);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(515454506);
                            Logger2.ItemContainer(ComposableLambdaKt.rememberComposableLambda(-761202624, true, new SwitchingComposable(template, 29), $composer, 54), $composer, 6);
                            $composer.endReplaceGroup();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
