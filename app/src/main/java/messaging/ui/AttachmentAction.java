/*
 * Turns a one-argument click callback plus one attachment into a no-argument function. Invoking it
 * hands the stored attachment to onClick and returns Unit. The variant value picks a switch
 * branch, but as written every branch makes the same call.
 */
package messaging.ui;

import kotlin.Unit;

import fr.ixvator.domains.messaging.sendmessage.model.Attachment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentAction implements Function0 {

    // every variant forwards the attachment to the callback
    public final int variant;

    public final Attachment attachment;

    public final Function1 onClick;

    public AttachmentAction(Function1 onClick, Attachment attachment, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        // onClick's own return value is discarded, and invoke returns Unit.INSTANCE whichever
        // branch runs. An exception thrown by onClick propagates to the caller.
        switch (this.variant) {
            case 0:
                this.onClick.invoke(this.attachment);
                break;
            case 1:
                this.onClick.invoke(this.attachment);
                break;
            default:
                this.onClick.invoke(this.attachment);
                break;
        }
        return Unit.INSTANCE;
    }
}
