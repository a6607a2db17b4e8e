/*
 * Replays a call to AttachmentMessageView.renderAttachments when invoked with a Composer. The call
 * uses a stored text message, modifier, content lambda and two click callbacks. Both variant
 * branches make the identical call. The incoming Integer is only null-checked. What
 * renderAttachments receives is the stored changedFlags with bit 0 forced on, passed through
 * updateChangedFlags.
 */
package messaging.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.ui.UiModifier;

import kotlin.Unit;

import fr.ixvator.features.messagingconversation.models.MessageUiType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextMessageContent implements Function2 {
    public final int variant;
    public final MessageUiType.Text text;
    public final UiModifier modifier;
    public final Function2 content;
    public final Function1 onFirstClick;
    public final Function1 onSecondClick;
    /**
     * This mask is captured at construction. Each invoke ORs it with 1 into a local value, so the
     * field itself never changes.
     */
    public final int changedFlags;

    public TextMessageContent(MessageUiType.Text text, UiModifier modifier, Function2 content, Function1 onFirstClick, Function1 onSecondClick, int changedFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, changedFlags 4 becomes 5 and 0 becomes 1 before updateChangedFlags,
                // while 5 stays 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AttachmentMessageView.renderAttachments(this.text, this.modifier, this.content, this.onFirstClick, this.onSecondClick, composer, updatedFlags);
                break;
            }
            // Reached for any variant other than 0, with the same arguments and mask handling as
            // case 0.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AttachmentMessageView.renderAttachments(this.text, this.modifier, this.content, this.onFirstClick, this.onSecondClick, composer, updatedFlags);
                break;
            }
        }
        // Returns Unit whichever branch ran. Exceptions from renderAttachments propagate
        // unchanged.
        return Unit.INSTANCE;
    }
}
