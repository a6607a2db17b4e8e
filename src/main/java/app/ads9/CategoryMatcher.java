/*
 * Decides whether an ad is a for-sale real estate listing. It compares the ad's category id with
 * the ForSale id and also requires a real estate parameter.
 */
package app.ads9;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.categories.CategoryId;
import fr.ixvator.core.search.Category;

public final class CategoryMatcher {
    public final boolean isRealEstateForSale(Ad ad) {
        Category category = ad.category;
        // A missing category or id throws IllegalArgumentException rather than returning false.
        if (category == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String id = category.getId();
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Evaluated before the id test, so hasRealEstateParam runs even when the category does not
        // match.
        boolean realEstateParam = ad.parameters.hasRealEstateParam();
        return id.equals(CategoryId.RealEstate.ForSale.INSTANCE.toString()) && realEstateParam;
    }
}
