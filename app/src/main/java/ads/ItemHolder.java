/*
 * Final class with one public, mutable, raw List field and no behaviour.
 */
package ads;

import java.util.List;

public final class ItemHolder {
    public List items;
}
