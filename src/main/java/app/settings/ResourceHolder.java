/*
 * Pairs a supplied v_2 with a fresh AdObreRiaInsertAdapter created for each holder.
 */
package app.settings;

import U4.v_2;

public final class ResourceHolder {
    public final v_2 repository;
    public final AdObreRiaInsertAdapter cache;

    public ResourceHolder(v_2 repository) {
        this.repository = repository;
        this.cache = new AdObreRiaInsertAdapter();
    }
}
