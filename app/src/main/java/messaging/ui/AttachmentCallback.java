/*
 * Binds an attachment to a one-argument click callback and exposes the pair as a no-argument
 * function. Invoking it passes the attachment to onClick and returns Unit. The stored variant only
 * chooses between branches that make the same call.
 */
package messaging.ui;

import kotlin.Unit;

import fr.ixvator.domains.messaging.sendmessage.model.Attachment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentCallback implements Function0 {

    // every variant forwards the attachment to the callback
    public final int variant;

    public final Attachment attachment;

    public final Function1 onClick;

    public AttachmentCallback(Function1 onClick, Attachment attachment, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        // Each branch returns Unit.INSTANCE itself, so onClick's result never reaches the caller.
        // If onClick throws, nothing here catches it.
        switch (this.variant) {
            case 0:
                this.onClick.invoke(this.attachment);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.attachment);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.attachment);
                return Unit.INSTANCE;
        }
    }
}
