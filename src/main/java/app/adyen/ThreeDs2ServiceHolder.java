/*
 * Wraps a single ThreeDS2Service reference that is fixed once at construction.
 */
package app.adyen;

import com.adyen.threeds2.ThreeDS2Service;

public final class ThreeDs2ServiceHolder {

   public final ThreeDS2Service threeDS2Service;

   public ThreeDs2ServiceHolder(ThreeDS2Service threeDS2Service) {
      this.threeDS2Service = threeDS2Service;
   }
}
