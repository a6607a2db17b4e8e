/*
 * Function object that Compose invokes with a composer and a changed-flags integer, always
 * returning Unit. Both modes skip all work when the composer reports nothing changed. The second
 * mode keeps its AndroidView factory in the composer's remembered slot, so the factory is rebuilt
 * only when the slot, state or ad changes.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.feature.search.CallbackDispatcher;

import nativeads.NativeAdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdComposable implements Function2 {
    // 0 always draws the content slot; otherwise a loaded native ad is shown in an AndroidView.
    public final int mode;
    public final ComposableLambda contentSlot;
    public final ComposeHostBridge state;
    public final NativeAdData ad;

    /**
     * This argument order selects mode 0.
     */
    public NativeAdComposable(ComposableLambda contentSlot, ComposeHostBridge state, NativeAdData ad) {
        mode = 0;
        this.contentSlot = contentSlot;
        this.state = state;
        this.ad = ad;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        int i;
        switch (mode) {
            case 0:
                composer = (Composer) arg1;
                i = ((Number) arg2).intValue();
                // Low two bits equal to 2 mean no input changed; with a skipping composer the
                // whole group is skipped, e.g. mask 6 gives 6 & 3 = 2.
                if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Object key = 0;
                    this.contentSlot.invoke(this.state, this.ad, composer, key);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) arg1;
                i = ((Number) arg2).intValue();
                if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // A null nativeAd sends control to the fallback branch, which draws the
                    // content slot instead.
                    NativeAd nativeAd = this.ad.nativeAd;
                    if (nativeAd != null) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Distinct group keys keep the ad branch and the fallback branch in
                        // separate groups, so switching between them replaces state rather than
                        // reusing it.
                        composerImpl.startReplaceGroup(1892480258);
                        composerImpl.startReplaceGroup(2000712019);
                        // The non-short-circuit | makes every changed call run, so each input's
                        // recorded value is refreshed.
                        boolean key2 = composerImpl.changed(this.contentSlot) | composerImpl.changedInstance(this.state) | composerImpl.changed(this.ad);
                        Object key3 = composerImpl.rememberedValue();
                        // The factory is rebuilt when any input changed or when nothing has been
                        // remembered yet.
                        if (key2 || key3 == Composer.Companion.getEmpty()) {
                            key3 = new CallbackDispatcher(this.ad, this.contentSlot, this.state, 27);
                            composerImpl.updateRememberedValue(key3);
                        }
                        Function1 factory = (Function1) key3;
                        composerImpl.endReplaceGroup();
                        // The view is built by the remembered factory, with null passed for the
                        // modifier and update arguments.
                        AndroidView_androidKt.AndroidView(factory, null, null, composerImpl, 0, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1893763503);
                        this.contentSlot.invoke(this.state, this.ad, composerImpl, Integer.valueOf(0));
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This argument order selects mode 1, the native ad branch.
     */
    public NativeAdComposable(NativeAdData ad, ComposableLambda contentSlot, ComposeHostBridge state) {
        this.mode = 1;
        this.ad = ad;
        this.contentSlot = contentSlot;
        this.state = state;
    }
}
