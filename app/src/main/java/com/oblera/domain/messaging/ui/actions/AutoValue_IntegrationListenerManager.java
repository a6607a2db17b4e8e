/*
 * Holds the one listener list behind IntegrationListenerManager and refuses a null list when it is
 * built. Two managers are equal, and hash alike, when their lists are equal, so equality follows
 * whatever listeners the list holds at the time.
 */
package com.oblera.domain.messaging.ui.actions;

import androidx.annotation.NonNull;

import java.util.List;

final class AutoValue_IntegrationListenerManager extends IntegrationListenerManager {

    /**
     * The list is stored as passed and not copied, so add and remove in IntegrationListenerManager
     * change this list directly, and with it the result of equals and hashCode.
     */
    private final List<IntegrationListener> integrationListenerList;

    AutoValue_IntegrationListenerManager(
            List<IntegrationListener> integrationListenerList) {
        if (integrationListenerList == null) {
            throw new NullPointerException("Null integrationListenerList");
        }
        this.integrationListenerList = integrationListenerList;
    }

    @NonNull
    @Override
    List<IntegrationListener> integrationListenerList() {
        return integrationListenerList;
    }

    @Override
    public String toString() {
        return "IntegrationListenerManager{"
                + "integrationListenerList=" + integrationListenerList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other side is read through its accessor, so any IntegrationListenerManager can be
        // compared with this one.
        if (o instanceof IntegrationListenerManager) {
            IntegrationListenerManager that = (IntegrationListenerManager) o;
            return (this.integrationListenerList.equals(that.integrationListenerList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // With a single field the result is 1000003 XOR the list's hash code.
        h *= 1000003;
        h ^= this.integrationListenerList.hashCode();
        return h;
    }

}
