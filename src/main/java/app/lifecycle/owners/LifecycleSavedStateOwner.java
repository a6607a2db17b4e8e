/*
 * Lifecycle and SavedStateRegistry owner usable outside a screen. getLifecycle returns the
 * registry field, and getSavedStateRegistry returns the registry held by the controller field. The
 * constructor sets both up before any getter can run: it hands the controller a fresh empty Bundle
 * and passes RESUMED to the lifecycle registry.
 */
package app.lifecycle.owners;

import android.os.Bundle;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

import app.tasks2.AttachCallback;

import b5.d_2;
import b5.e_2;

public final class LifecycleSavedStateOwner implements e_2 {
    public final F_2 lifecycleRegistry = new F_2(this);
    public final d_2 savedStateController;

    public LifecycleSavedStateOwner() {
        d5.a_2 registryImpl = new d5.a_2(this, new AttachCallback(28, this));
        d_2 controller = new d_2(registryImpl);
        controller.a(new Bundle());
        this.savedStateController = controller;
        this.lifecycleRegistry.h(Lifecycle.State.RESUMED);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.b;
    }
}
