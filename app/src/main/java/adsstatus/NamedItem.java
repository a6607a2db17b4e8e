package adsstatus;

import app.dallanix.DallaNixContract;

import java.util.ArrayList;
import java.util.List;

public abstract class NamedItem implements DallaNixContract {
    public final String description;
    public final List items;
    public final String subtitle;
    public final String title;

    /**
     * Bit 64 of v means the list argument was left out, so items is stored as null.
     */
    public NamedItem(String str, String str2, String str3, ArrayList list, int v) {
        list = (v & 64) != 0 ? null : list;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.items = list;
    }
}
