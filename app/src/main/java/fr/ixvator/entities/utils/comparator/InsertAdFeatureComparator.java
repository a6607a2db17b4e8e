package fr.ixvator.entities.utils.comparator;

import fr.ixvator.entities.InsertAdFeature;

import java.util.Comparator;

/**
 * Compare two InsertAdFeature.
 * Comparison is made on the order field.
 */
public class InsertAdFeatureComparator implements Comparator<InsertAdFeature> {

    @Override
    public int compare(InsertAdFeature feature1, InsertAdFeature feature2) {

        int order1 = feature1.getOrder();
        int order2 = feature2.getOrder();

        // Explicit comparison avoids the overflow a subtraction of orders could cause.
        return order1 < order2 ? -1 : order1 == order2 ? 0 : 1;
    }
}
