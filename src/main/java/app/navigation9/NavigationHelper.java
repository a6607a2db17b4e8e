/*
 * Keeps a StateHolder and an animation spec built at construction, and offers a static navigate
 * that resolves a route string to a destination id before calling the id-based navigate of the
 * controller.
 */
package app.navigation9;

import android.os.Bundle;

import animation.AnimationSpec;
import animation.AnimationSpecs;

import app.dallano.ValidateCodeComposables;

import nav.DynamicDepositViewModel;
import nav.NavController;
import nav.NavDestination;

public final class NavigationHelper {
    public final StateHolder state;
    public final AnimationSpec events;

    public NavigationHelper(ValidateCodeComposables validateCodeComposables, StateHolder stateHolder) {
        this.state = stateHolder;
        this.events = AnimationSpecs.tween(500, 0, null, 6);
    }

    /**
     * Navigates by route name rather than numeric id. If route matches no node in the graph, this
     * throws IllegalArgumentException instead of silently doing nothing.
     */
    public static void navigate(NavController navController, String route, Bundle bundle, DynamicDepositViewModel zalraRixViewModel) {
        Number number;
        // When no node is found, destination is null and number stays null.
        NavDestination destination = navController.impl.getGraph().findNode(route);
        if (destination != null) {
            number = Integer.valueOf(destination.impl.id);
        } else {
            number = null;
        }
        // A route that resolves to id 7 navigates to 7 with the given bundle and the extra
        // argument passed through unchanged.
        if (number != null) {
            int destinationId = number.intValue();
            navController.navigate(destinationId, bundle, zalraRixViewModel);
        } else {
            throw new IllegalArgumentException("Required value was null.");
        }
    }
}
