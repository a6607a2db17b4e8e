/*
 * Supplies the Book text action, whose shared instance pairs a fixed string id with an empty
 * argument list and passes it through TextAction, which stores it in textResource.
 */
package ad.action;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Singleton action. Equality and hashing are by type only, and textResource is not compared.
 */
public final class Book extends TextAction {

    public static final Book INSTANCE;

    static {
        Object[] args = new Object[0];
        INSTANCE = new Book(new StringIdTextResource(2132083782, kotlin.collections.ArraysKt.toList(args)));
    }

    public Book(TextResource textResource) {
        super(textResource);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Book;
    }

    /**
     * Constant so every Book, being equal to every other, hashes alike.
     */
    public int hashCode() {
        return 781330115;
    }

    public String toString() {
        return "Book";
    }
}
