/*
 * A single shared profile destination: any ContactDestination equals any other, the hash code is a
 * fixed constant, and toString gives Contact.
 */
package app.ui.content;

public final class ContactDestination extends ProfileDestination {
    public static final ContactDestination INSTANCE = new ContactDestination();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ContactDestination);
    }

    @Override
    public final int hashCode() {
        return -959804012;
    }

    @Override
    public final String toString() {
        return "Contact";
    }
}
