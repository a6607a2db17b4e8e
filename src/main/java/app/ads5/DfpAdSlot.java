/*
 * Implements an ad slot that handles only Badge configurations, turning each one into a DFP
 * request that runs as a coroutine. prepare takes the ad unit id from the badge's slot and wraps
 * it, with this slot's platform compat, in an Oc object. It then runs DfpAdRequestCoroutine with
 * the config, the context, this slot and that object, inside the caller's coroutine context. The
 * getters return the public mutable fields as they stand: extras as params, plus position, tag,
 * and loaded as visibility. refresh, show and onClick do nothing.
 */
package app.ads5;

import android.content.Context;

import ads.config.AdConfigProvider;

import adresult.SkipResult;

import app.ads.slot.AdSlot;
import app.ads.slot.InitState;

import com.google.android.gms.internal.ads.Oc;

import app.room.tracker.CoroutineLauncher;

import fr.ixvator.libraries.libertix.dfpCustomRendering.DfpAdRequestCoroutine;

import app.platform.PlatformCompat;

import app.coroutines6.MultiSuspendLambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DfpAdSlot implements AdSlot {
    public final PlatformCompat dataSource;

    public LinkedHashMap extras;

    public String tag;

    public int position;

    public boolean loaded;

    public DfpAdSlot(PlatformCompat platformCompat) {
        this.dataSource = platformCompat;
        this.extras = new LinkedHashMap();
        this.tag = "";
        // A new slot has empty extras, an empty tag and position -1. Nothing in this class sets
        // loaded, so isVisible returns false until another class writes the field.
        this.position = -1;
        InitState initState = InitState.UNINITIALIZED;
    }

    @Override
    public final Object prepare(AdConfigProvider adConfigProvider, Context context, MultiSuspendLambda multiSuspendLambda) {
        // Only badge configurations can be rendered by this slot
        if (!(adConfigProvider instanceof Badge)) {
            return SkipResult.INSTANCE;
        }
        Oc oc = new Oc(((Badge) adConfigProvider).getSlot().getAdUnitId(), null, null, null, this.dataSource, 62);
        return CoroutineLauncher.withContext(multiSuspendLambda.getContext(), new DfpAdRequestCoroutine(adConfigProvider, context, this, oc, null), multiSuspendLambda);
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final boolean isVisible() {
        return this.loaded;
    }

    @Override
    public final void show() {
    }

    @Override
    public final Map getParams() {
        return this.extras;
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
    }
}
