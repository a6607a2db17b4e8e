/*
 * Base for analytics items: a fixed name plus a mutable HashMap that each instance creates empty
 * and owns.
 */
package analytics.event;

import java.util.HashMap;

public abstract class NamedItem {
    public final String name;
    public final HashMap extra;

    public NamedItem(String name) {
        super();
        this.name = name;
        this.extra = new HashMap();
    }
}
