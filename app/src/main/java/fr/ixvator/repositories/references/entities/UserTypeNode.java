/*
 * Holds the InsertAdFeature list for one user type inside an AdTypeNode; the list starts empty and
 * mutable, so callers can add through getInsertAdFeatures.
 */
package fr.ixvator.repositories.references.entities;

import java.util.ArrayList;
import java.util.List;

public class UserTypeNode {
    private List<InsertAdFeature> mInsertAdFeatures = new ArrayList<>();

    public UserTypeNode() {

    }

    public boolean isEmpty() {
        return mInsertAdFeatures.isEmpty();
    }

    public List<InsertAdFeature> getInsertAdFeatures() {
        return mInsertAdFeatures;
    }

    /**
     * Replaced by reference; isEmpty and toString then need the new list to be non-null.
     */
    public void setInsertAdFeatures(final List<InsertAdFeature> insertAdFeatures) {
        this.mInsertAdFeatures = insertAdFeatures;
    }

    @Override
    public String toString() {
        return "UserTypeNode{" +
                "mInsertAdFeatures=" + mInsertAdFeatures +
                '}';
    }
}
