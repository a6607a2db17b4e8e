/*
 * Named flag built on AbstractStringFlag with one shared instance; all instances are equal and
 * share a fixed hash code.
 */
package app.featureflags;

public final class ContactCenter extends AbstractStringFlag {

    public static final ContactCenter instance = new ContactCenter(
        "contact_center",
        "Enable the contact center feature"
    );

    public ContactCenter(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "ContactCenter";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Name and description play no part in equality; only the runtime type is checked.
        if (!(o instanceof ContactCenter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -140024479;
    }
}
