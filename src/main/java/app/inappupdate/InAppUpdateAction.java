/*
 * Deferred action that asks the in-app update manager for an update under a fixed policy. The
 * AppComponent passed as dependencies supplies the manager through a scoped provider, resolved
 * each time invoke runs, and the stored policy is handed to requestUpdate.
 */
package app.inappupdate;

import app.feature.inappupdate.UpdatePolicy;

import kotlin.Unit;

import app.di2.AppComponent;

import fr.ixvator.features.inappupdate.InAppUpdateInitializer;
import fr.ixvator.libraries.inappupdate.usecases.InAppUpdateManager;

import kotlin.jvm.functions.Function0;

import app.inject.ScopedProvider;

public final class InAppUpdateAction implements Function0 {
    public final int kind;
    public final InAppUpdateInitializer.Dependencies initializer;
    public final UpdatePolicy updateType;

    public InAppUpdateAction(InAppUpdateInitializer.Dependencies initializer, UpdatePolicy updatePolicy, int kind) {
        this.kind = kind;
        this.initializer = initializer;
        this.updateType = updatePolicy;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Both branches do the same work, so any kind value yields one requestUpdate call with
        // this.updateType and returns Unit.
        switch (this.kind) {
            case 0:
                InAppUpdateInitializer.Dependencies dependencies = this.initializer;
                // The cast requires the dependencies object to be an AppComponent; any other
                // implementation throws ClassCastException here.
                InAppUpdateManager inAppUpdateManager = (InAppUpdateManager) ScopedProvider.asLazy(((AppComponent) dependencies).inAppUpdateManagerProvider).get();
                UpdatePolicy updatePolicy = this.updateType;
                inAppUpdateManager.requestUpdate(updatePolicy);
                return Unit.INSTANCE;
            default:
                InAppUpdateManager inAppUpdateManager2 = (InAppUpdateManager) ScopedProvider.asLazy(((AppComponent) this.initializer).inAppUpdateManagerProvider).get();
                inAppUpdateManager2.requestUpdate(this.updateType);
                return Unit.INSTANCE;
        }
    }
}
