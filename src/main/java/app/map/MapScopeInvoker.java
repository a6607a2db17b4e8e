/*
 * Sends a new OnMarkerClicked wrapping the stored ScreenDependencies to callback each time it is
 * invoked, then returns Unit. Both index branches do the same, so index never changes the outcome.
 */
package app.map;

import app.dependencies.ScreenDependencies;

import app.mapsearch.OnMarkerClicked;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MapScopeInvoker implements Function0 {
    public final Function1 callback;
    public final int index;
    public final ScreenDependencies interactor;

    public MapScopeInvoker(Function1 callback, ScreenDependencies screenDependencies, int index) {
        this.index = index;
        this.callback = callback;
        this.interactor = screenDependencies;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The callback runs synchronously; any exception it throws propagates out of
                // invoke.
                this.callback.invoke(new OnMarkerClicked(this.interactor));
                break;
            default:
                this.callback.invoke(new OnMarkerClicked(this.interactor));
                break;
        }
        return Unit.INSTANCE;
    }
}
