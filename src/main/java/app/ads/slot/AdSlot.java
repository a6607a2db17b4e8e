/*
 * Contract for an ad slot that exposes its params, position, tag and visibility. It is prepared
 * from a config provider and a Context, and it can be refreshed, shown and clicked.
 */
package app.ads.slot;

import android.content.Context;

import ads.config.AdConfigProvider;

import java.util.Map;

public interface AdSlot {
    Map getParams();

    int getPosition();

    String getTag();

    boolean isVisible();

    Object prepare(AdConfigProvider adConfigProvider, Context context, Ou.b continuation);

    void refresh();

    void show();

    void onClick();

}
