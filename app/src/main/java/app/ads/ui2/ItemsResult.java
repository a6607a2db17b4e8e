/*
 * ResultValue subtype wrapping an untyped ArrayList, stored by reference exactly as passed in.
 */
package app.ads.ui2;

import java.util.ArrayList;

public final class ItemsResult extends ResultValue {
    @org.jetbrains.annotations.NotNull()
    public final ArrayList items;

    public ItemsResult(@org.jetbrains.annotations.NotNull()
    ArrayList items) {
        this.items = items;
    }
}
