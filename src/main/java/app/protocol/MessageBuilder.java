/*
 * A protobuf lite builder. Its no-argument constructor starts from StepValueCompanion's default
 * instance, while the other constructor accepts any message's default instance.
 */
package app.protocol;

import com.google.protobuf.GeneratedMessageLite;
import messages.StepValueCompanion;

public final class MessageBuilder extends GeneratedMessageLite.Builder {

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public MessageBuilder() {
        super(StepValueCompanion.defaultInstance());
    }

}
