/*
 * Builds eight int tables, once during class initialization, that turn an enum constant's ordinal
 * into a small case number for switches over six account API enums and the profile Focus and
 * OccupationalCategory enums. A switch reads table[constant.ordinal()] and branches on that
 * number, so its labels stay fixed however the enum orders its constants. Each table is sized from
 * values() at run time, filled entry by entry in a local array, and only then published to its
 * static final field. The response tables and their profile counterparts use the same numbers
 * position for position.
 */
package account.mapper;

import fr.ixvator.repositories.account.api.AccountTypeResponse;
import fr.ixvator.repositories.account.api.ActivitySectorResponse;
import fr.ixvator.repositories.account.api.CompanyTypology;
import fr.ixvator.repositories.account.api.DescriptionResponse;
import fr.ixvator.repositories.account.api.FocusResponse;
import fr.ixvator.repositories.account.api.OccupationalCategoryResponse;

import profile.Focus;
import profile.OccupationalCategory;

/**
 * Ordinal lookup tables used by switches over the account enums.
 */
public abstract class AccountSwitchMap {
  /**
   * Each array is indexed by the enum's ordinal and holds that constant's case number, starting at
   * 1; a slot left at 0 matches no case.
   */
  public static final int[] $SwitchMap$fr$ixvator$repositories$account$api$CompanyTypology;
  /**
   * Slots for AccountTypeResponse constants other than BUSINESS and INDIVIDUAL stay 0, so a switch
   * reading this table sends them to its default branch.
   */
  public static final int[] $SwitchMap$fr$ixvator$repositories$account$api$AccountTypeResponse;
  /**
   * Holds ten non-zero slots; any further ActivitySectorResponse constant reads 0 and matches none
   * of the ten cases.
   */
  public static final int[] $SwitchMap$fr$ixvator$repositories$account$api$ActivitySectorResponse;
  /**
   * Example: if REJECTED were the first Status constant, slot 0 would hold 3, and a switch on
   * REJECTED would still take case 3.
   */
  public static final int[] $SwitchMap$fr$ixvator$repositories$account$api$DescriptionResponse$Status;
  /**
   * Fifteen non-zero slots, running in listing order from SENIOR_EXECUTIVE at 1 to UNEMPLOYED at
   * 15.
   */
  public static final int[] $SwitchMap$fr$ixvator$repositories$account$api$OccupationalCategoryResponse;
  /**
   * Each number appears once in this array, so a switch can give every listed focus its own
   * branch; unlisted constants keep 0.
   */
  public static final int[] $SwitchMap$fr$ixvator$repositories$account$api$FocusResponse;
  /**
   * Indexed by profile.Focus ordinals, in an array separate from the FocusResponse one even though
   * the numbers line up.
   */
  public static final int[] $SwitchMap$profile$Focus;
  /**
   * Indexed by profile.OccupationalCategory ordinals; OFFICER reads 1 and UNEMPLOYED 15.
   */
  public static final int[] $SwitchMap$profile$OccupationalCategory;

  static {
    // values() is read from the enum as loaded at run time, so there is one slot per declared
    // constant, and every slot starts at 0, Java's default for int arrays.
    int[] companyTypologyMap = new int[CompanyTypology.values().length];
    // Each assignment sits in its own try so that a constant missing at run time raises
    // NoSuchFieldError only for that entry; the error is swallowed, that slot stays 0, and the
    // remaining entries still fill in.
    try {
      // Example: if Organization's ordinal is 1, slot 1 holds 1, and a switch reading the
      // published table at Organization's ordinal takes case 1.
      companyTypologyMap[CompanyTypology.Organization.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      // SoleProprietorship gets 2; with only two constants listed, any other CompanyTypology
      // constant keeps 0.
      companyTypologyMap[CompanyTypology.SoleProprietorship.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    // The static field is assigned only after the local array is fully filled, so it never holds a
    // partially built table.
    $SwitchMap$fr$ixvator$repositories$account$api$CompanyTypology = companyTypologyMap;
    // The numbers 1 and 2 are case labels, not ordinals: BUSINESS maps to 1 whatever its position
    // in AccountTypeResponse.
    int[] accountTypeMap = new int[AccountTypeResponse.values().length];
    // The JVM runs a class initializer once per class loader and finishes it before any static
    // field is read, so every switch sees completed tables.
    try {
      accountTypeMap[AccountTypeResponse.BUSINESS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    // INDIVIDUAL still gets 2 even if the BUSINESS lookup above failed, because each entry is
    // guarded on its own.
    try {
      accountTypeMap[AccountTypeResponse.INDIVIDUAL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    // From here on the field refers to the filled array; nothing in this class writes to it again.
    $SwitchMap$fr$ixvator$repositories$account$api$AccountTypeResponse = accountTypeMap;
    // Ten sectors take case numbers 1 to 10 in the order listed here, which need not match
    // ActivitySectorResponse's own declaration order.
    int[] activitySectorMap = new int[ActivitySectorResponse.values().length];
    try {
      activitySectorMap[ActivitySectorResponse.VEHICLES.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      activitySectorMap[ActivitySectorResponse.PROPERTY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      // MULTIMEDIA takes 3 in this table but 6 in the FocusResponse table; each enum's numbers are
      // set independently.
      activitySectorMap[ActivitySectorResponse.MULTIMEDIA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      activitySectorMap[ActivitySectorResponse.HOUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      activitySectorMap[ActivitySectorResponse.HOBBY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      activitySectorMap[ActivitySectorResponse.SERVICES.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      activitySectorMap[ActivitySectorResponse.PROFESSIONAL_MATERIAL.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      activitySectorMap[ActivitySectorResponse.JOB.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      activitySectorMap[ActivitySectorResponse.VACATION.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      // MODE closes this listing at 10, so no slot in the sector table holds a number above 10.
      activitySectorMap[ActivitySectorResponse.MODE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$fr$ixvator$repositories$account$api$ActivitySectorResponse = activitySectorMap;
    // Status is a nested enum of DescriptionResponse, so its table is separate from any table for
    // DescriptionResponse itself.
    int[] descriptionStatusMap = new int[DescriptionResponse.Status.values().length];
    // The three statuses take 1, 2 and 3; any other Status constant keeps 0 and matches none of
    // those cases.
    try {
      descriptionStatusMap[DescriptionResponse.Status.APPROVED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      descriptionStatusMap[DescriptionResponse.Status.PENDING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      descriptionStatusMap[DescriptionResponse.Status.REJECTED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$fr$ixvator$repositories$account$api$DescriptionResponse$Status = descriptionStatusMap;
    // Case numbers run 1 to 15; a switch keyed on this table treats any response constant not
    // listed here as the default branch.
    int[] occupationalCategoryResponseMap = new int[OccupationalCategoryResponse.values().length];
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.SENIOR_EXECUTIVE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.LIBERAL_PROFESSION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.INDEPENDENT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.TECHNICIAN.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.TEACHER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.ARTISAN.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.OFFICE_WORKER.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.INDIVIDUAL_SERVICE.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.MERCHANT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.WORKER.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.RETIREE.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.STUDENT.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.HOUSEWIFE.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryResponseMap[OccupationalCategoryResponse.MILITARY.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      // UNEMPLOYED takes 15, the count of listed categories, so the numbers in this table run
      // without gaps.
      occupationalCategoryResponseMap[OccupationalCategoryResponse.UNEMPLOYED.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$fr$ixvator$repositories$account$api$OccupationalCategoryResponse = occupationalCategoryResponseMap;
    // Twenty-one focus values take numbers 1 to 21, and the profile Focus table below uses the
    // same numbers for matching positions.
    int[] focusResponseMap = new int[FocusResponse.values().length];
    // Numbering restarts at 1 for each table; VEHICLES is 1 here as in the sector table, yet the
    // two tables are read by different switches.
    try {
      focusResponseMap[FocusResponse.VEHICLES.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.ECONOMY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.HEALTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.FASHION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.BEAUTY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.MULTIMEDIA.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.JOB.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.CHILDCARE.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.SPORT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.GASTRONOMY.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.SHOPPING.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.TRAVEL.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.CULTURE.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.PHOTOGRAPHY.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.CINEMA.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.MUSIC.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.VIDEO_GAME.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.REAL_ESTATE.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.DECORATION.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      // If FocusResponse had no DYI constant at run time, the catch below would skip this entry
      // and no slot would hold 20, while DESIGN would still get 21 next.
      focusResponseMap[FocusResponse.DYI.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      focusResponseMap[FocusResponse.DESIGN.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$fr$ixvator$repositories$account$api$FocusResponse = focusResponseMap;
    // Numbering here follows the FocusResponse table position for position, even where names
    // differ: FINANCE takes 2 like ECONOMY, and MODE takes 4 like FASHION.
    int[] focusMap = new int[Focus.values().length];
    // Looked up by profile.Focus ordinals, which are independent of FocusResponse ordinals, so the
    // same number can sit at different positions in the two arrays.
    try {
      focusMap[Focus.VEHICLES.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.FINANCE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.HEALTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      // This MODE is profile.Focus.MODE, distinct from ActivitySectorResponse.MODE, which holds 10
      // in the sector table.
      focusMap[Focus.MODE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.BEAUTY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.MULTIMEDIA.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.JOB.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.CHILDCARE.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.SPORT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.GASTRONOMY.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.SHOPPING.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.TRAVEL.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.CULTURE.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.PHOTOGRAPHY.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.CINEMA.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.MUSIC.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.VIDEO_GAME.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.REAL_ESTATE.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.DECORATION.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.DYI.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      focusMap[Focus.DESIGN.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$profile$Focus = focusMap;
    // Same fifteen-slot numbering as the OccupationalCategoryResponse table; OFFICER and
    // SELF_EMPLOYED take the positions held there by SENIOR_EXECUTIVE and INDEPENDENT.
    int[] occupationalCategoryMap = new int[OccupationalCategory.values().length];
    // OFFICER's ordinal comes from the profile enum, which need not agree with
    // OccupationalCategoryResponse's ordinals, so equal case numbers can sit in different slots.
    try {
      occupationalCategoryMap[OccupationalCategory.OFFICER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.LIBERAL_PROFESSION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.SELF_EMPLOYED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.TECHNICIAN.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.TEACHER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.ARTISAN.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.OFFICE_WORKER.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.INDIVIDUAL_SERVICE.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.MERCHANT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.WORKER.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.RETIREE.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.STUDENT.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.HOUSEWIFE.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      occupationalCategoryMap[OccupationalCategory.MILITARY.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      // UNEMPLOYED closes this table at 15 too; any profile constant outside the fifteen listed
      // keeps 0.
      occupationalCategoryMap[OccupationalCategory.UNEMPLOYED.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    // Keeping the two occupational tables aligned by number matters only where code compares their
    // case numbers; each table is read independently by its own switches.
    $SwitchMap$profile$OccupationalCategory = occupationalCategoryMap;
  }
}
