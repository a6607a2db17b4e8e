/*
 * A shared Conversations value of TicketCategory; equality is by class, so every instance, not
 * only CONVERSATIONS, equals it and shares one fixed hash code.
 */
package app.inbox;

public final class ConversationsOption extends TicketCategory {
    public static final ConversationsOption CONVERSATIONS = new ConversationsOption();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ConversationsOption;
    }

    @Override
    public final int hashCode() {
        return -1237940513;
    }

    @Override
    public final String toString() {
        return "Conversations";
    }
}
