/*
 * Sorts Brand objects by name with nulls first, both for a null Brand and for a null name, then by
 * natural String order.
 */
package fr.ixvator.repositories.references.comparators;

import fr.ixvator.repositories.references.entities.Brand;

import java.util.Comparator;

public class BrandComparator implements Comparator<Brand> {
    @Override
    public int compare(Brand o1, Brand o2) {
        if (o1 == null && o2 != null) {
            return -1;
        }
        if (o1 != null && o2 == null) {
            return 1;
        }
        // Reaching here with o1 null means o2 is null too, because the two mixed cases already
        // returned.
        if (o1 == null) {
            return 0;
        }

        final String brand1 = o1.getName();
        final String brand2 = o2.getName();
        if (brand1 == null && brand2 != null) {
            return -1;
        }
        if (brand1 != null && brand2 == null) {
            return 1;
        }
        if (brand1 == null) {
            return 0;
        }

        // String.compareTo is case-sensitive, so "Zeta" sorts before "alfa" because uppercase
        // letters have lower code values.
        return brand1.compareTo(brand2);
    }
}
