/*
 * Holds one shared list-valued setting keyed "p2p_vacation_categories" on FeatureSetting directly.
 * It defaults to four category codes held as strings and is serialized with a list-of-String
 * serializer.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class P2PVacationCategoriesFlag extends FeatureSetting {
  /**
   * Passes a null description and mask 4, unlike the 8 or 12 used by the other direct
   * FeatureSetting subclasses here.
   */
  public static final P2PVacationCategoriesFlag INSTANCE =
      new P2PVacationCategoriesFlag("p2p_vacation_categories",
          kotlin.collections.CollectionsKt.listOf(new String[]{"12", "67", "68", "70"}),
          null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)),
          4);

  /**
   * Type-only equality: the key and default list are never compared.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof P2PVacationCategoriesFlag)) {
      return false;
    }
    return true;
  }

  /**
   * A constant hash consistent with equals.
   */
  @Override
  public final int hashCode() {
    return -852102928;
  }

  /**
   * The label is upper snake case, so it matches neither the key nor the class name.
   */
  @Override
  public final String toString() {
    return "P2P_VACATION_CATEGORIES";
  }

  public P2PVacationCategoriesFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
    super(key, defaultValue, description, serializer, defaultsMask);
  }
}
