/*
 * Captures every argument of MessageComponentsKt.MessageContent and replays that call when invoked
 * with a Composer. A message row can therefore be drawn again from the stored values alone. Before
 * the call, the stored changedFlags mask gets its lowest bit forced on and goes through
 * updateChangedFlags. The separate flags value is forwarded untouched as the last argument.
 */
package messaging.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import fr.ixvator.features.messagingconversation.models.ButtonEmphasis;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConversationMessageFunction implements Function2 {
    public final String messageId;
    public final String senderName;
    public final String body;
    public final String timeLabel;
    public final String avatarUrl;
    public final String status;
    public final long timestamp;
    public final String imageUrl;
    public final ButtonEmphasis priority;
    public final Function0 onRetry;
    public final int changedFlags;
    public final int flags;

    public ConversationMessageFunction(String messageId, String senderName, String body, String timeLabel, String avatarUrl, String status, long timestamp, String imageUrl, ButtonEmphasis priority, Function0 onRetry, int changedFlags, int flags) {
        this.messageId = messageId;
        this.senderName = senderName;
        this.body = body;
        this.timeLabel = timeLabel;
        this.avatarUrl = avatarUrl;
        this.status = status;
        this.timestamp = timestamp;
        this.imageUrl = imageUrl;
        this.priority = priority;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only cast and null-checked. Its value plays no part in the call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets bit 0 without touching the other bits. For example, changedFlags 6
        // becomes 7 and changedFlags 0 becomes 1, while a mask like 5 that already has bit 0 stays
        // 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The messageId, text, time, status, image and priority fields plus onRetry are passed in
        // the order they were captured.
        MessageComponentsKt.MessageContent(this.messageId, this.senderName, this.body, this.timeLabel, this.avatarUrl, this.status, this.timestamp, this.imageUrl, this.priority, this.onRetry, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
