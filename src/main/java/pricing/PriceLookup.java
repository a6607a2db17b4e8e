package pricing;

import app.bridge3.DelegateBridge;
import Yd0.c_2;

public interface PriceLookup {
   PriceConstants CONSTANTS = PriceConstants.INSTANCE;

   /**
    * Asks the bridge for warranty choices at the shared default price.
    */
   static Object getDefaultPrice(DelegateBridge $this, c_2 completion) {
      return $this.getWarrantyChoices(PriceConstants.DEFAULT_PRICE, completion);
   }
}
