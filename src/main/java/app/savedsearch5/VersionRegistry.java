package app.savedsearch5;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds a fixed version description plus a repository whose state set may grow later.
 */
public final class VersionRegistry {
    public final String description;
    public final SavedSearchRepository registry;

    public VersionRegistry(Set set, SavedSearchRepository registry) {
        // The description is computed once here, so later changes to the given set are not
        // reflected.
        description = joinVersions(set);
        this.registry = registry;
    }

    // Joins the versions as "name/version" pairs separated by spaces.
    public static String joinVersions(Set set) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = (LibraryVersion) iterator.next();
            builder.append(version.libraryName);
            builder.append('/');
            builder.append(version.version);
            // The separator goes only between entries, so a single entry yields "name/version"
            // with no trailing space.
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    // Fixed description, followed by the versions currently held by the registry, if any.
    public final String describe() {
        String description = this.description;
        SavedSearchRepository registry = this.registry;
        Set snapshot;
        // Reads of the repository state lock on the set itself; writers must use the same lock.
        synchronized ((HashSet) registry.state) {
            snapshot = Collections.unmodifiableSet(new HashSet((HashSet) registry.state));
        }
        // With nothing held, the fixed description is returned without a trailing space.
        if (snapshot.isEmpty()) return description;
        StringBuilder builder = new StringBuilder().append(description).append(' ');
        // The joined list uses the copy taken under the lock, so it matches the emptiness check.
        return builder.append(joinVersions(snapshot)).toString();
    }
}
