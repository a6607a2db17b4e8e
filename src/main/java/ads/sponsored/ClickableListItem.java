/*
 * Ad slot backed by plain mutable fields. getPosition, getTag and isVisible read those fields
 * directly, and getParams exposes the extras map.
 */
package ads.sponsored;

import ads.config.AdConfigProvider;
import android.content.Context;
import app.ads.slot.AdSlot;
import app.ads.slot.InitState;
import app.coroutines6.MultiSuspendLambda;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.NotImplementedError;

public final class ClickableListItem implements AdSlot {
    /**
     * Extra parameters for the slot. getParams returns this same map instance, so entries a caller
     * adds or removes show up here.
     */
    public LinkedHashMap extras = new LinkedHashMap();
    /**
     * Starts at -1 until a caller assigns a real position.
     */
    public int position = -1;
    public boolean selected;
    /**
     * Starts as an empty string rather than null.
     */
    public String tag = "";

    public ClickableListItem() {
        InitState initState = InitState.UNINITIALIZED;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public boolean isVisible() {
        // Visibility is simply the selected flag.
        return this.selected;
    }

    @Override
    public void onClick() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void refresh() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void show() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Object prepare(AdConfigProvider configProvider, Context android, MultiSuspendLambda factory) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Map getParams() {
        return this.extras;
    }
}
