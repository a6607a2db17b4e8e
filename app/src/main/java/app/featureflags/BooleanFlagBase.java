/*
 * Abstract Flag subtype that forwards a boolean default to Flag's constructor.
 */
package app.featureflags;

public abstract class BooleanFlagBase extends Flag {


   public BooleanFlagBase(boolean defaultValue) {
      super(defaultValue);
   }
}
