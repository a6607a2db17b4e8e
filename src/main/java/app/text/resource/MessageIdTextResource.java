/*
 * Text resource identified by an integer id and an argument list. Equality and hashing use both,
 * so instances with the same id and equal args compare and hash alike.
 */
package app.text.resource;

import java.util.List;

public final class MessageIdTextResource extends TextResource {
    public final int id;
    public final List args;

    public MessageIdTextResource(int id, List args) {
        this.id = id;
        this.args = args;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageIdTextResource)) {
            return false;
        }
        MessageIdTextResource messageIdTextResource = (MessageIdTextResource) obj;
        // The args lists are compared by content with List.equals, not by identity.
        return this.id == messageIdTextResource.id && this.args.equals(messageIdTextResource.args);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the args hash plus id times 31. For id 2 with an empty list (hash 1), the
        // result is 63.
        return this.args.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MessageIdTextResource(id=" + this.id + ", args=" + this.args + ")";
    }
}
