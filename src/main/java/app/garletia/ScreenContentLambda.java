/*
 * Compose content lambda whose invoke picks one of three bodies by switchIndex; each body reads
 * the composer and the changed flags and returns Unit. Index 0 shows a content dialog whose body
 * is a fresh index-1 instance built from the same fields. Index 1 turns the NavigationDependencies
 * in first into DiscoveryNavigators and renders DiscoveryScreen. Any other index remembers a
 * ZalvaVoNavGraphBuilder and passes it to g_2.c. The five Object fields change type with the
 * index, so each index must be built with matching arguments.
 */
package app.garletia;

import Bg.D0_2;
import F4.E_2;
import F4.S_2;
import Fg0.g_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.dradelin.ZalvaVoNavGraphBuilder;
import app.dradelin.Navigators;
import app.banner3.BannerType;
import app.config.DefaultSettings;
import app.discovery.DiscoveryNavigators;
import app.dispatch10.MessageComposablesKt;
import fr.ixvator.discovery.ui.DiscoveryScreenKt;

import android.content.Context;

import com.fenlelia.features.zalvavo.model.AdData;
import com.fenlelia.features.zalvavo.model.WelleNix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * 0 selects the dialog body, 1 the discovery screen, and any other value the navigation graph
     * body.
     */
    public final int switchIndex;

    /**
     * Modifier given to DiscoveryScreen and to the graph builder; a change to it also rebuilds the
     * remembered builder.
     */
    public final Modifier navigator;

    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Modifier navigator, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch(this.switchIndex) {
            case 0: {
                ComposerImpl composer = (ComposerImpl)composerObject;
                int changed = (int)(((Integer)changedObject));
                boolean shouldRun = true;
                // Low two bits equal to 2 mean the body may be skipped. shouldExecute makes the
                // final decision, and when it declines, skipToGroupEnd keeps the earlier output.
                if((changed & 3) == 2) {
                    shouldRun = false;
                }
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    NavigationDependencies navigationDependencies = (NavigationDependencies)this.first;
                    // The dialog content is a new index-1 instance carrying every field,
                    // remembered as a composable lambda so that recomposition can reuse it.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-163277200, true, new ScreenContentLambda(navigationDependencies, this.second, this.third, this.fourth, this.fifth, this.navigator, 1), composer, 54), composer, 0x180, 3);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl)composerObject;
                int changed = (int)(((Integer)changedObject));
                boolean shouldRun = true;
                if((changed & 3) == 2) {
                    shouldRun = false;
                }
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    NavigationDependencies navigationDependencies = (NavigationDependencies)this.first;
                    // Copies eleven navigators from the dependencies into DiscoveryNavigators by
                    // position, so the argument order must match that constructor.
                    DiscoveryNavigators navigators = new DiscoveryNavigators(navigationDependencies.searchLocation, navigationDependencies.discoveryRecommendation, navigationDependencies.discoveryP2PVehicle, navigationDependencies.adView, navigationDependencies.notificationCenter, navigationDependencies.zalvaVo, navigationDependencies.dac7Navigator, navigationDependencies.talneRexNavigator, navigationDependencies.valroRixNavigator, navigationDependencies.welreRaEntryProvider, navigationDependencies.pubHomeHeaderNavigator);
                    // The second through fourth fields must be Function1 and the fifth a
                    // Function2, or the casts throw ClassCastException.
                    DiscoveryScreenKt.DiscoveryScreen(navigators, ((Function1)this.second), ((Function1)this.third), ((Function1)this.fourth), ((Function2)this.fifth), this.navigator, null, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl)composerObject;
                int changed = (int)(((Integer)changedObject));
                boolean shouldRun = true;
                if((changed & 3) == 2) {
                    shouldRun = false;
                }
                if(composer.shouldExecute(shouldRun, changed & 1)) {
                    E_2 navController = D0_2.i(new S_2[0], composer);
                    // Uses | rather than || so every changed check runs on each composition,
                    // keeping the composer's recorded slots aligned; any true result invalidates
                    // the cached builder.
                    boolean invalid = composer.changedInstance(((AdData)this.first)) | composer.changedInstance(((WelleNix)this.second)) | composer.changedInstance(((Context)this.third)) | composer.changed(((BannerType)this.fourth)) | composer.changedInstance(DefaultSettings.defaultConfig) | composer.changedInstance(((Navigators)this.fifth)) | composer.changed(this.navigator);
                    Object remembered = composer.rememberedValue();
                    // Composer.Companion.getEmpty() marks an empty remembered slot, so the first composition always
                    // builds.
                    if(invalid || remembered == Composer.Companion.getEmpty()) {
                        ZalvaVoNavGraphBuilder navGraphBuilder = new ZalvaVoNavGraphBuilder(((AdData)this.first), ((WelleNix)this.second), ((Context)this.third), ((BannerType)this.fourth), ((Navigators)this.fifth), this.navigator);
                        composer.updateRememberedValue(navGraphBuilder);
                        // The local is replaced so that the fresh builder, not the stale or empty
                        // slot value, is used below.
                        remembered = navGraphBuilder;
                    }
                    // The remembered builder goes to g_2.c as a Function1, along with the D0_2.i
                    // value and a route pattern that contains an ad_data argument.
                    g_2.c(navController, "garletia/{arg:ad_data}", null, null, null, null, null, null, null, ((Function1)remembered), composer, 0x30, 0x3FC);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
