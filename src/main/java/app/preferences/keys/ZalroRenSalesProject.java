/*
 * Holds one shared boolean key stored as ad_reply_sales_project, with a null default instead of a
 * boxed Boolean; equality is inherited.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class ZalroRenSalesProject extends PrimitivePrefKey {
    public static final ZalroRenSalesProject KEY =
            new ZalroRenSalesProject(PrefKeyFactory.booleanKey("ad_reply_sales_project"), null);

    public ZalroRenSalesProject(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }
}
