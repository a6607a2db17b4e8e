/*
 * Captures every argument of GoogleMapScreen.MapContent except the composer and flags, then
 * replays them when invoked as a two-argument composable function. The composer comes from the
 * first argument, and the changed flags passed on are computed from a constant, so the same values
 * are forwarded on every recomposition.
 */
package app.map;

import app.ads12.ActionHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.coroutines.CoroutineScopeHolder;

import app.mapsearch.LocationViewState;

import com.google.maps.android.compose.d0_2;
import com.google.maps.android.compose.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import map.MapProjector;

public final class MapScreenContent implements Function2 {
    public final Modifier modifier;
    public final MapProjector cameraState;
    public final CoroutineScopeHolder coroutineScope;
    public final Function0 emptyContent;
    public final Function0 footer;
    public final Function0 header;
    public final boolean isCompact;
    public final ActionHandler mapState;
    public final j_2 mapProperties;
    public final float maxHeight;
    public final LocationViewState markerState;
    public final float peekHeight;
    public final Function1 sheetContent;
    public final d0_2 uiSettings;

    /**
     * Parameters are stored in the order MapContent takes them; actionHandler becomes mapState,
     * locationViewState markerState, mapProjector cameraState, j_2Var mapProperties and d0_2Var
     * uiSettings, so field names and types do not line up.
     */
    public MapScreenContent(Function0 header, Function0 footer, Function1 sheetContent, Function0 emptyContent, float peekHeight, float maxHeight, ActionHandler actionHandler, CoroutineScopeHolder coroutineScopeHolder, LocationViewState locationViewState, MapProjector mapProjector, j_2 j_2Var, d0_2 d0_2Var, boolean isCompact, Modifier modifier, int i) {
        this.header = header;
        this.footer = footer;
        this.sheetContent = sheetContent;
        this.emptyContent = emptyContent;
        this.peekHeight = peekHeight;
        this.maxHeight = maxHeight;
        this.mapState = actionHandler;
        this.coroutineScope = coroutineScopeHolder;
        this.markerState = locationViewState;
        this.cameraState = mapProjector;
        this.mapProperties = j_2Var;
        this.uiSettings = d0_2Var;
        this.isCompact = isCompact;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags given to MapContent come from updateChangedFlags(1) rather than from the
        // caller's int, so the caller's change information does not reach MapContent.
        int z = RecomposeScopeImplKt.updateChangedFlags(1);
        GoogleMapScreen.MapContent(this.header, this.footer, this.sheetContent, this.emptyContent, this.peekHeight, this.maxHeight, this.mapState, this.coroutineScope, this.markerState, this.cameraState, this.mapProperties, this.uiSettings, this.isCompact, this.modifier, composer, z);
        return Unit.INSTANCE;
    }
}
