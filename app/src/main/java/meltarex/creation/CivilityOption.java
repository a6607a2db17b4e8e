/*
 * Lists the civility choices a form can offer. Each choice pairs a textId with the core Gender it
 * maps to. Female maps to WOMAN, Male to MAN, and Other to Gender.UNKNOWN. The getters only return
 * the pair fixed by the constant's declaration.
 */
package meltarex.creation;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import fr.ixvator.core.account.Gender;

public enum CivilityOption {
   Female(2132082885, Gender.WOMAN),
   Male(2132082891, Gender.MAN),
   Other(2132082892, Gender.UNKNOWN);

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int textId;
   private final Gender gender;

   CivilityOption(int textId, Gender gender) {
      this.textId = textId;
      this.gender = gender;
   }

   public final Gender getGender() {
      return this.gender;
   }

   public final int getTextId() {
      return this.textId;
   }
}
