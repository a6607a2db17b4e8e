/*
 * Stateless singleton command. All instances are equal and share one fixed hash, and its text is
 * the class name.
 */
package ad.action;

public final class ManageModify extends Command {

    public static final ManageModify INSTANCE = new ManageModify();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ManageModify;
    }

    public int hashCode() {
        return 1714593456;
    }

    public String toString() {
        return "ManageModify";
    }
}
