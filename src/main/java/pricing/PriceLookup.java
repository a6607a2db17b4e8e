/*
 * Shares the PriceConstants singleton and offers getDefaultPrice, which asks a DelegateBridge for
 * warranty choices at PriceConstants.DEFAULT_PRICE with the caller's continuation.
 */
package pricing;

import app.bridge3.DelegateBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PriceLookup {
   PriceConstants CONSTANTS = PriceConstants.INSTANCE;

   static Object getDefaultPrice(DelegateBridge $this, ContinuationImpl completion) {
      return $this.getWarrantyChoices(PriceConstants.DEFAULT_PRICE, completion);
   }
}
