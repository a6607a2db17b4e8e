/*
 * A concrete NamedItem that adds no fields or behaviour; only its type sets it apart.
 */
package analytics.event;

public final class ActionItem extends NamedItem {
    public ActionItem(String name) {
        super(name);
    }
}
