/*
 * A concrete NamedItem that adds no fields or behaviour; only its type sets it apart.
 */
package analytics.event;

public final class NavigationItem extends NamedItem {
    public NavigationItem(String name) {
        super(name);
    }
}
