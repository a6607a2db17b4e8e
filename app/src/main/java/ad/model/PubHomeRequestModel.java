/*
 * Home request model with no categories: both getters return null, and every instance equals every
 * other, matching the constant hash code 0 and constant string.
 */
package ad.model;

public final class PubHomeRequestModel extends HomeRequestBase {

    @Override
    public final PubCategory getCategory() {
        return null;
    }

    @Override
    public final PubCategory getParentCategory() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof PubHomeRequestModel;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "PubHomeRequestModel(category=null, parentCategory=null)";
    }

}
