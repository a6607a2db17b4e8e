package app.login5;

import androidx.camera.core.impl.c_2;

/**
 * Pairs an integer code with a label string.
 */
public final class CodeLabel {
   public final int code;
   public final String label;

   public CodeLabel(int code) {
      String label = c_2.o("toString(...)");
      this.code = code;
      this.label = label;
   }
}
