/*
 * Wraps one raw ArrayList that callers fill and read directly.
 */
package chart.ranges;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList<>();
}
