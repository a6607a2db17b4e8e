/*
 * Pairs a HolderSource with a HolderAction built in the constructor from the code 0 and this
 * holder.
 */
package app.adoption.bridge;

import adview.HolderSource;

public final class SwitchMapHolder {
   public final HolderSource source;
   public final HolderAction switchMap;

   public SwitchMapHolder(HolderSource source) {
      this.source = source;
      this.switchMap = new HolderAction(0, this);
   }

}
