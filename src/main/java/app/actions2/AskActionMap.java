/*
 * Builds a lookup array once, at class initialization, that turns a ContactActionType ordinal into
 * a case number from 1 to 7 for a switch statement.
 */
package app.actions2;

import contact.ContactActionType;

// Ordinal-to-case table for switches over ContactActionType.
public abstract class AskActionMap {
  public static final int[] $SwitchMap$contact$ContactActionType;

  static {
      // Sized to the enum's constant count so every ordinal is a valid index. Slots never assigned
      // stay 0, which matches no case.
      int[] mapping = new int[ContactActionType.values().length];

      try {
          // Each assignment sits in its own try, so a constant absent at runtime leaves only its
          // slot at 0 instead of failing initialization.
          mapping[ContactActionType.ASK_ADDRESS.ordinal()] = 1;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[ContactActionType.ASK_BROCHURE.ordinal()] = 2;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[ContactActionType.ASK_PLAN.ordinal()] = 3;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[ContactActionType.MORE_INFOS.ordinal()] = 4;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[ContactActionType.MULTI_APPLY.ordinal()] = 5;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[ContactActionType.DOWNLOAD_BROCHURE.ordinal()] = 6;
      } catch (java.lang.NoSuchFieldError e) {}

      try {
          mapping[ContactActionType.DOWNLOAD_PLAN.ordinal()] = 7;
      } catch (java.lang.NoSuchFieldError e) {}

      $SwitchMap$contact$ContactActionType = mapping;
    }
}
