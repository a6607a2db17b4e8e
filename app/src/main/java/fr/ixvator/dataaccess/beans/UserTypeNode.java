/*
 * Holds the insert-ad features kept under one user type in AdTypeNode's map; the list starts
 * empty, the setter replaces it as given, and isEmpty and toString both read it directly.
 */
package fr.ixvator.dataaccess.beans;

import fr.ixvator.entities.InsertAdFeature;

import java.util.ArrayList;
import java.util.List;

public class UserTypeNode {

    private List<InsertAdFeature> mInsertAdFeatures = new ArrayList<>();

    public List<InsertAdFeature> getInsertAdFeatures() {
        return mInsertAdFeatures;
    }

    public void setInsertAdFeatures(List<InsertAdFeature> insertAdFeatures) {
        mInsertAdFeatures = insertAdFeatures;
    }

    public boolean isEmpty() {
        return mInsertAdFeatures.isEmpty();
    }

    @Override
    public String toString() {
        return "UserTypeNode{" +
                "mInsertAdFeatures=" + mInsertAdFeatures +
                '}';
    }
}
