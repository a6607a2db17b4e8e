/*
 * Keeps a mutable list of listeners and calls each one, in the order they were added, when execute
 * runs. create starts from an empty ArrayList, so add, remove and execute all work on that one
 * list.
 */
package com.oblera.domain.messaging.ui.actions;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class IntegrationListenerManager {

    public static IntegrationListenerManager create() {
        return new AutoValue_IntegrationListenerManager(new ArrayList<>());
    }

    public void add(IntegrationListener integrationListener) {
        // Duplicates are kept: a listener added twice is called twice, and remove drops only its
        // first occurrence.
        integrationListenerList().add(integrationListener);
    }

    public void remove(IntegrationListener integrationListener) {
        integrationListenerList().remove(integrationListener);
    }

    public void execute() {
        // A listener must not add or remove listeners inside onIntegrationFinished, because the
        // list is being iterated at that moment.
        for (IntegrationListener integrationListener : integrationListenerList()) {
            integrationListener.onIntegrationFinished();
        }
    }

    @NonNull
    abstract List<IntegrationListener> integrationListenerList();

    public interface IntegrationListener {
        void onIntegrationFinished();
    }
}
