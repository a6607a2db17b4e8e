/*
 * Defines a FeatureSetting under the key "initiate_messaging_scope" whose default is a string
 * rather than a boolean, with no value serializer.
 */
package app.featureflags;

public final class InitiateMessagingScopeFlag extends FeatureSetting {


   public static final InitiateMessagingScopeFlag INSTANCE = new InitiateMessagingScopeFlag("initiate_messaging_scope", "lbc.messaging.me.initiate", "Messaging scope to initiate a conversation through ad reply", null, 8);

   public InitiateMessagingScopeFlag(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer valueResolver, int mask) {
      super(key, defaultValue, description, valueResolver, mask);
   }

   /**
    * Equality checks only the class, so the default string and the description never affect equals
    * or the constant hashCode.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof InitiateMessagingScopeFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 452388598;
   }

   @Override
   public final String toString() {
      return "InitiateMessagingScope";
   }
}
