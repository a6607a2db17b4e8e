/*
 * Keeps Bundles in memory under int component ids, so a component can store a bundle, read it back
 * later and remove it; storing under an id already used replaces the earlier bundle.
 */
package fr.ixvator.manager;

import android.os.Bundle;
import android.util.SparseArray;

import javax.inject.Inject;

public class DataPersistenceManager {

    private SparseArray<Bundle> mPersistence;

    @Inject
    public DataPersistenceManager() {
        mPersistence = new SparseArray<>();
    }

    public void putPersistenceBundle(int savingComponent, Bundle persistenceBundle) {
        mPersistence.put(savingComponent, persistenceBundle);
    }

    /**
     * Returns null when nothing is stored under the id.
     */
    public Bundle getPersistenceBundle(int savingComponent) {
        return mPersistence.get(savingComponent);
    }

    public void removePersistenceBundle(int savingComponent) {
        mPersistence.remove(savingComponent);
    }
}
