/*
 * Each constructed instance adds itself to a shared static set, which keeps every instance
 * reachable.
 */
package app.bridge3;

import java.util.HashSet;

public final class FeatureRegistry {
    public static final HashSet<FeatureRegistry> instances = new HashSet();

    public FeatureRegistry() {
        instances.add(this);
    }
}
