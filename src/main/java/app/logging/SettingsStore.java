/*
 * Keeps settings in a SavedSearchRepository whose state is replaced with a fresh HashMap on
 * construction.
 */
package app.logging;

import app.savedsearch5.SavedSearchRepository;

import java.util.HashMap;

public final class SettingsStore {
    public final SavedSearchRepository storage;

    public SettingsStore() {
        SavedSearchRepository repository = new SavedSearchRepository();
        repository.state = new HashMap<>();
        this.storage = repository;
    }

    /**
     * Stores the boolean as the string "true" or "false", replacing any earlier value under the
     * same key.
     */
    public final void putBoolean(String key, boolean value) {
        ((HashMap) this.storage.state).put(key, Boolean.toString(value));
    }
}
