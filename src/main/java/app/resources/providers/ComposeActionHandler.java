/*
 * Turns a stored set of search-screen arguments into a Compose content callback: invoke draws
 * either AddressSearchPanel or TravelInputSection with the same five values, chosen by mode.
 */
package app.resources.providers;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import ad.service.TravelTimes;

import app.camera.geometry.LocationSearchUi;

import app.ui.support.AddressSearchContent;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionHandler implements Function2 {
    /**
     * 0 selects AddressSearchPanel; any other value, negative included, selects
     * TravelInputSection.
     */
    public final int mode;
    public final Function1 state;
    public final Function1 onAction;
    public final ImmutableList items;
    public final TravelTimes travelTimes;
    public final Modifier navigator;

    public ComposeActionHandler(Function1 state, Function1 onAction, ImmutableList items, TravelTimes travelTimes, Modifier navigator, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.onAction = onAction;
        this.items = items;
        this.travelTimes = travelTimes;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored; the changed flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1),
        // not the caller's value.
        switch (this.mode) {
            case 0:
                // Both branches pass the fields in one order: state, onAction, items, travelTimes,
                // navigator. Reordering here would hand the wrong values to parameters of the same
                // type, since three of them share the Function1 or list types.
                AddressSearchContent.AddressSearchPanel(this.state, this.onAction, this.items, this.travelTimes, this.navigator, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LocationSearchUi.TravelInputSection(this.state, this.onAction, this.items, this.travelTimes, this.navigator, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
