/*
 * No-argument action that starts loading a sponsored video section, but only when loadState reads
 * NOT_LOADED. It first moves loadState to LOADING and then launches a SponsoredSectionVideoLoader
 * in the given coroutine scope. The loader receives both MutableStates, the ad id and the
 * sponsored flag.
 */
package app.ixnetec;

import app.content.blocks.Video;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionVideoLoader;

import kotlin.jvm.functions.Function0;

import app.hub.ServiceHub;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class LoadSponsoredAction implements Function0 {
    public final String adId;
    public final CoroutineScope scope;
    public final MutableState loadState;
    public final ServiceHub source;
    public final Video service;
    public final boolean sponsored;
    public final MutableState pendingState;

    public LoadSponsoredAction(CoroutineScope coroutineScope, MutableState mutableState, ServiceHub iService, Video ixneTecSource, String str, boolean sponsored, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.loadState = mutableState;
        this.source = iService;
        this.service = ixneTecSource;
        this.adId = str;
        this.sponsored = sponsored;
        this.pendingState = mutableState2;
    }

    @Override
    public Object invoke() {
        LoadState currentLoadState = (LoadState) this.loadState.getValue();
        // Any other state, such as LOADING, makes the call do nothing, so repeated calls do not
        // start a second load.
        if (currentLoadState == LoadState.NOT_LOADED) {
            this.loadState.setValue(LoadState.LOADING);
            // LOADING is written before the launch, so a call that arrives while the coroutine is
            // still queued sees LOADING and returns. EmptyCoroutineContext leaves the scope's own
            // context in force.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SponsoredSectionVideoLoader(this.source, this.service, this.adId, this.sponsored, this.loadState, this.pendingState, null));
        }
        return Unit.INSTANCE;
    }
}
