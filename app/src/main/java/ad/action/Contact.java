/*
 * Declares the Contact action, created once as INSTANCE with a string-id text resource and no
 * arguments, which TextAction stores as textResource.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class Contact extends TextAction {

    public static final Contact INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new Contact(new StringIdTextResource(2132083785, kotlin.collections.ArraysKt.toList(args)));
    }

    public Contact(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Contact;
    }

    public int hashCode() {
        return -1230343674;
    }

    /**
     * Prints only the type name, so the text resource never appears, matching equality that also
     * ignores it.
     */
    public String toString() {
        return "Contact";
    }
}
