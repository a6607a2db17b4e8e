/*
 * Pairs an int code given by the caller with a freshly generated random UUID string as its label.
 */
package app.login5;

import java.util.UUID;

public final class CodeLabel {
   public final int code;
   public final String label;

   public CodeLabel(int code) {
      String label = UUID.randomUUID().toString();
      this.code = code;
      this.label = label;
   }
}
