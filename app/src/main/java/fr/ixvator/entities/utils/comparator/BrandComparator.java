package fr.ixvator.entities.utils.comparator;

import fr.ixvator.entities.Brand;

import java.util.Comparator;

/**
 * The comparator for brands.
 *
 */
public class BrandComparator implements Comparator<Brand> {

    @Override
    public int compare(Brand lhs, Brand rhs) {
        // Null brands sort first, then brands with a null name, then names in case-sensitive
        // order.
        int compare = -1;
        // don't throw an exception if one of the items is null
        if (lhs == null && rhs != null) {
            compare = -1;
        } else if (lhs != null && rhs == null) {
            compare = 1;
        } else if (lhs == null) {
            compare = 0;
        } else {
            String nameLHS = lhs.getName();
            String nameRHS = rhs.getName();
            // don't throw an exception if one of the items is null
            if (nameLHS == null && nameRHS != null) {
                compare = -1;
            } else if (nameLHS != null && nameRHS == null) {
                compare = 1;
            } else if ((nameLHS == null)) {
                compare = 0;
            } else {
                compare = nameLHS.compareTo(nameRHS);
            }
        }
        return compare;
    }
}
