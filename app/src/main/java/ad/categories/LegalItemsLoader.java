/*
 * Contract for a suspending load of items for an ad id and tracking names.
 */
package ad.categories;

import java.util.List;

public interface LegalItemsLoader {
    Object fetchItems(int adId, List trackingNames, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
