/*
 * Supplies two composable bodies for a VehicleLanreBexFragment as one Function2 called with a
 * Composer and change flags, choosing the body by kind. Kind 0 launches a remembered lifecycle
 * collector as an effect and shows a content dialog whose content is a new kind 1 lambda. Kind 1
 * reads the view model's saved-state flows for loader visibility and the serenity pack, then shows
 * either a loading host or an action bar wired to the view model's close handler.
 */
package app.lanrebex;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import app.dispatch10.MessageComposablesKt;

import app.lifecycle.compose.ComposeLocals;
import app.lifecycle.compose.LifecycleFlowCollectors;

import app.lanmetra.creation.ComposeHost;

import androidx.lifecycle.ViewModelLazy;
import app.ui.compose15.ActionBar2;

import fr.ixvator.features.daltador.ui.landing.VehicleLanreBexFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reflect.ComposeFunction0;

import p2p.elronix.DradeRixActionDispatcher;

public final class LanreBexLambda implements Function2 {
    /**
     * 0 selects the outer body; any other value runs the inner body in the default branch.
     */
    public final int kind;
    public final VehicleLanreBexFragment fragment;

    public LanreBexLambda(VehicleLanreBexFragment vehicleLanreBexFragment, int kind) {
        this.kind = kind;
        this.fragment = vehicleLanreBexFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VehicleLanreBexFragment vehicleLanreBexFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // When the low two flag bits equal 2 the composer may skip: for flags 2, 2 & 3 is
                // 2, so the group can be skipped, while flags 0 runs the body.
                if (composerImpl2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl2.consume(ComposeLocals.LocalLifecycleOwner);
                    // The non-short-circuit | makes both changed calls run every time, which keeps
                    // the composer's slot reads in a fixed order.
                    boolean zChanged = composerImpl2.changed(lifecycleOwner) | composerImpl2.changed(vehicleLanreBexFragment);
                    Object objRememberedValue = composerImpl2.rememberedValue();
                    // A new collector is made when the lifecycle owner or the fragment changed, or
                    // when nothing is remembered yet.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new LandingLifecycleCollector(lifecycleOwner, vehicleLanreBexFragment, null);
                        composerImpl2.updateValue(objRememberedValue);
                    }
                    Updater.LaunchedEffect(composerImpl2, (Function2) objRememberedValue, Unit.INSTANCE);
                    // The dialog content is a fresh kind 1 lambda for the same fragment,
                    // remembered by the composer under the given key.
                    MessageComposablesKt.showContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-453621649, true, new LanreBexLambda(this.fragment, 1), composerImpl2, 54), composerImpl2, 384, 3);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final ViewModelLazy lazy = vehicleLanreBexFragment.viewModel;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (composerImpl3.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // Loader visibility defaults to true, so the loading host shows until the
                    // saved state says otherwise.
                    State stateFlowWithLifecycle = LifecycleFlowCollectors.collectStateFlowWithLifecycle(((VehicleLanreBexViewModel) lazy.getValue()).savedStateHandle.stateFlow(Boolean.TRUE, "saved_state:loader_visibility"), composerImpl3, 0);
                    // The serenity-pack flag defaults to false and is passed to the action bar
                    // below.
                    State stateFlowWithLifecycle2 = LifecycleFlowCollectors.collectStateFlowWithLifecycle(((VehicleLanreBexViewModel) lazy.getValue()).savedStateHandle.stateFlow(Boolean.FALSE, "saved_state:is_serenity_pack"), composerImpl3, 0);
                    if (((Boolean) stateFlowWithLifecycle.getValue()).booleanValue()) {
                        // Each branch opens its own replaceable group with a distinct key, so the
                        // composer can tell them apart when loader visibility flips.
                        composerImpl3.startReplaceableGroup(-1875217063);
                        ComposeHost.content(0, 0L, composerImpl3, null);
                        composerImpl3.endGroup(false);
                    } else {
                        composerImpl3.startReplaceableGroup(-1875149452);
                        VehicleLanreBexViewModel value = (VehicleLanreBexViewModel) lazy.getValue();
                        boolean zChanged2 = composerImpl3.changed(value);
                        Object objRememberedValue2 = composerImpl3.rememberedValue();
                        // The close dispatcher is rebuilt only when the view model instance
                        // changes, so recompositions reuse the same callback.
                        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            DradeRixActionDispatcher dradeRixActionDispatcher = new DradeRixActionDispatcher(0, value, VehicleLanreBexViewModel.class, "onCloseClick", "onCloseClick()V", 0, 5);
                            composerImpl3.updateValue(dradeRixActionDispatcher);
                            objRememberedValue2 = dradeRixActionDispatcher;
                        }
                        ActionBar2.show(0, composerImpl3, null, (Function0) ((ComposeFunction0) objRememberedValue2), ((Boolean) stateFlowWithLifecycle2.getValue()).booleanValue());
                        composerImpl3.endGroup(false);
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
