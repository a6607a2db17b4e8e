/*
 * Mutable holder for one untyped ArrayList field, which is null until assigned.
 */
package app.ads4;

import java.util.ArrayList;

public final class ItemListHolder {
    public ArrayList items;
}
