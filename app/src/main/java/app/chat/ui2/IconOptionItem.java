/*
 * Base for option entries pairing a string resource id with an icon, both fixed once at
 * construction.
 */
package app.chat.ui2;

import com.fenlelia.spark.icons.SparkIcon;

public abstract class IconOptionItem {

    public final SparkIcon.DrawableRes icon;
    public final int labelRes;

    public IconOptionItem(int labelRes, SparkIcon.DrawableRes icon) {
        this.icon = icon;
        this.labelRes = labelRes;
    }
}
