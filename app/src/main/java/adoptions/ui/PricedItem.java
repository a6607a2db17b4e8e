/*
 * Contract for items that expose a Price through a single getter.
 */
package adoptions.ui;

import fr.ixvator.core.Price;

public interface PricedItem {
    Price getPrice();
}
