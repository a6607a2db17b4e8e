/*
 * Collects class names and writes them into saved state. The constructor registers this provider
 * under the "androidx.savedstate.Restarter" key, and saveState stores the collected names as a
 * string list under "classes_to_restore".
 */
package app.savedstate2;

import adview.transports.ChannelFactory;

import core.Pair2;

import app.collections.ListUtils;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.LinkedHashSet;

import app.config5.BundleFactory;

public final class RestarterProvider implements SavedStateProvider {
    /**
     * The set keeps insertion order, and registering a name twice keeps one copy at its first
     * position.
     */
    public final LinkedHashSet classesToRestore = new LinkedHashSet();

    public RestarterProvider(SavedStateRegistry savedStateRegistry) {
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    public final void registerClass(String className) {
        this.classesToRestore.add(className);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundleOf = BundleFactory.bundleOf(Arrays.copyOf(new Pair2[0], 0));
        ChannelFactory.putStringList(bundleOf, "classes_to_restore", ListUtils.toList(this.classesToRestore));
        return bundleOf;
    }
}
