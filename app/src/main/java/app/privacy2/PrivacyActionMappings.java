/*
 * Builds two int tables once, when the class is initialized, that turn enum ordinals into case
 * numbers 1 to 3. The first is indexed by VisitorModeType ordinal (EXEMPT 1, OPTIN 2, OPTOUT 3)
 * and the second by ClickType ordinal (ACTION 1, EXIT 2, NAVIGATION 3), so a switch can branch on
 * table[x.ordinal()] even if the enums are reordered.
 */
package app.privacy2;

import fr.ixvator.tracking.domain.entities.DomainTrackingClick.ClickType;

import fr.ixvator.repositories.privacyvisitormode.VisitorModeType;

/**
 * Ordinal-to-case tables for switches over {@link ConsentMode} and {@link ClickType}.
 */
public abstract class PrivacyActionMappings
   {
   public static final int[] $SwitchMap$app$consent$ConsentMode;
   public static final int[] $SwitchMap$app$clicks$ClickType;

   static
      {
      // Sizing from values().length gives every ordinal a slot, and any constant not listed reads
      // 0, a value no case uses.
      int[] consentModes = new int[VisitorModeType.values().length];
      // Each store has its own try, so a constant missing at runtime raises NoSuchFieldError,
      // leaves only its own slot at 0 and lets the others fill.
      try
         {
         consentModes[VisitorModeType.EXEMPT.ordinal()] = 1;
         }
      catch (NoSuchFieldError e)
         {
         }
      try
         {
         consentModes[VisitorModeType.OPTIN.ordinal()] = 2;
         }
      catch (NoSuchFieldError e)
         {
         }
      try
         {
         consentModes[VisitorModeType.OPTOUT.ordinal()] = 3;
         }
      catch (NoSuchFieldError e)
         {
         }
      $SwitchMap$app$consent$ConsentMode = consentModes;
      int[] clickTypes = new int[ClickType.values().length];
      try
         {
         clickTypes[ClickType.ACTION.ordinal()] = 1;
         }
      catch (NoSuchFieldError e)
         {
         }
      try
         {
         clickTypes[ClickType.EXIT.ordinal()] = 2;
         }
      catch (NoSuchFieldError e)
         {
         }
      try
         {
         clickTypes[ClickType.NAVIGATION.ordinal()] = 3;
         }
      catch (NoSuchFieldError e)
         {
         }
      $SwitchMap$app$clicks$ClickType = clickTypes;
      }
   }
