/*
 * Holds one shared PriceConstants instance and a default Price built from 1999.
 */
package pricing;

import fr.ixvator.core.Price;

public final class PriceConstants {
   public static final PriceConstants INSTANCE = new PriceConstants();
   public static final Price DEFAULT_PRICE = new Price(1999);
}
