/*
 * Holds the outcome of a flag decision for one user context: variation and rule keys, an enabled
 * flag, variables, the flag key and a list of reasons. newDecision builds a disabled result with
 * no variation or rule, empty variables and a single reason. equals, hashCode and toString all
 * draw on every field, so two decisions match only when all seven agree.
 */
package app.optimizely.decision;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.optimizely.JsonConfig;
import com.optimizely.ab.OptimizelyUserContext;
import fragment.FragmentFactoryProvider;

public final class OptimizelyDecision {
   public final String variationKey;
   public final boolean enabled;
   public final JsonConfig variables;
   public final String ruleKey;
   public final String flagKey;
   public final OptimizelyUserContext userContext;
   public final List reasons;

   public OptimizelyDecision(String variationKey, boolean enabled, JsonConfig variables, String ruleKey, String flagKey, OptimizelyUserContext userContext, List reasons) {
      this.variationKey = variationKey;
      this.enabled = enabled;
      this.variables = variables;
      this.ruleKey = ruleKey;
      this.flagKey = flagKey;
      this.userContext = userContext;
      this.reasons = reasons;
   }

   /**
    * Null-safe equality: two nulls are equal, and otherwise the result comes from o1.equals.
    */
   public static boolean objectsEqual(Object o1, Object o2) {
      return o1 == o2 || o1 != null && o1.equals(o2);
   }

   /**
    * The reason becomes a fixed-size one-element list, so adding more reasons to it throws
    * UnsupportedOperationException.
    */
   public static OptimizelyDecision newDecision(String flagKey, OptimizelyUserContext context, String reason) {
      return new OptimizelyDecision((String)null, false, new JsonConfig(Collections.EMPTY_MAP), (String)null, flagKey, context, Arrays.asList(reason));
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final boolean equals(Object o) {
      // The exact-class check rejects null and other types before the reference shortcut; the
      // boolean is boxed so objectsEqual can compare it.
      if (o != null && OptimizelyDecision.class == o.getClass()) {
         if (o == this) {
            return true;
         }

         OptimizelyDecision other = (OptimizelyDecision)o;
         if (objectsEqual(this.variationKey, other.variationKey) && objectsEqual(this.enabled, other.enabled) && objectsEqual(this.variables, other.variables) && objectsEqual(this.ruleKey, other.ruleKey) && objectsEqual(this.flagKey, other.flagKey) && objectsEqual(this.userContext, other.userContext) && objectsEqual(this.reasons, other.reasons)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      String key = this.variationKey;
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      // Follows the usual 31-multiplier chain, with a null variation or rule key hashing as 0;
      // e.g. a null variationKey and enabled true give (0*31+1)*31 = 31 before variables are
      // added.
      hash = (hash * 31 + (this.enabled ? 1 : 0)) * 31;
      hash = (hash + this.variables.hashCode()) * 31;
      key = this.ruleKey;
      int ruleHash;
      if (key != null) {
         ruleHash = key.hashCode();
      } else {
         ruleHash = 0;
      }

      // The flag key is mixed in here, before the user context and the reasons.
      hash = androidx.camera.core.impl.c_2.e((hash + ruleHash) * 31, 31, this.flagKey);
      hash = (this.userContext.hashCode() + hash) * 31;
      return this.reasons.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("OptimizelyDecision {variationKey='")).append(this.variationKey).append("', enabled='");
      boolean enabled = this.enabled;
      builder.append(enabled).append("', variables='").append(this.variables).append("', ruleKey='").append(this.ruleKey).append("', flagKey='").append(this.flagKey).append("', userContext='").append(this.userContext).append("', enabled='").append(enabled).append("', reasons='");
      // The reasons list comes last, followed by the closing quote and brace.
      return FragmentFactoryProvider.appendWithSuffix(builder, this.reasons, "'}");
   }
}
