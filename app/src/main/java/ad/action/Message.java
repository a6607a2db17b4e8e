/*
 * Defines the Message action as one instance created at class load, carrying a string-id text with
 * no arguments that TextAction stores in textResource.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class Message extends TextAction {

    public static final Message INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new Message(new StringIdTextResource(2132083793, kotlin.collections.ArraysKt.toList(args)));
    }

    public Message(TextResource textResource) {
        super(textResource);
    }

    /**
     * Any Message is equal, even one built with other text; null and other types are not.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Message;
    }

    public int hashCode() {
        return -1226945043;
    }

    public String toString() {
        return "Message";
    }
}
