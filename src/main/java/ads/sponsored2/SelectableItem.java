/*
 * Ad slot that carries state for its AdSlot getters: a parameter map, a list position, a selection
 * flag and a tag, each exposed directly.
 */
package ads.sponsored2;

import android.content.Context;

import app.ads.slot.AdSlot;
import app.ads.slot.InitState;

import adconfig.AdConfigProvider;

import app.coroutines6.MultiSuspendLambda;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NotImplementedError;

public final class SelectableItem implements AdSlot {
    /**
     * Returned as-is by getParams, so entries a caller adds to that map appear here too; insertion
     * order is kept.
     */
    public LinkedHashMap extras = new LinkedHashMap();
    /**
     * Starts at -1 and is returned unchanged by getPosition until a caller assigns it.
     */
    public int position = -1;
    /**
     * Read by isVisible, so a slot counts as visible exactly when it is selected.
     */
    public boolean selected;
    public String tag;

    public SelectableItem() {
        InitState initState = InitState.UNINITIALIZED;
        // The tag starts empty rather than null, so getTag returns null only if a caller sets it
        // so.
        this.tag = "";
    }

    @Override // app.ads.slot.AdSlot
    public final Map getParams() {
        return this.extras;
    }

    @Override // app.ads.slot.AdSlot
    public final void refresh() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override // app.ads.slot.AdSlot
    public final boolean isVisible() {
        return this.selected;
    }

    @Override // app.ads.slot.AdSlot
    public final void show() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override // app.ads.slot.AdSlot
    public final Object prepare(AdConfigProvider adConfigProvider, Context context, MultiSuspendLambda multiSuspendLambda) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented", 0);
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final void onClick() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
