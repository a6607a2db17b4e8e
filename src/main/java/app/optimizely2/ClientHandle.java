/*
 * Bundles an Optimizely client with a logger and a mutable map that starts out empty.
 */
package app.optimizely2;

import com.optimizely.ab.Optimizely;

import java.util.HashMap;

import org.slf4j.Logger;

public final class ClientHandle {
   public final Optimizely optimizely;
   public final Logger logger;
   public HashMap cache;

   public ClientHandle(Optimizely optimizely, Logger logger) {
      this.cache = new HashMap<>();
      this.optimizely = optimizely;
      this.logger = logger;
   }

   public final boolean isOptimizelyValid() {
      boolean valid;
      // A null client counts as invalid, so callers can test validity without a separate null
      // check.
      if (this.optimizely != null) {
         valid = this.optimizely.isValid();
      } else {
         valid = false;
      }

      return valid;
   }
}
