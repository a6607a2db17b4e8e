/*
 * Builds two lookup tables at class initialisation that turn enum ordinals into fixed case
 * numbers, one for FieldInputType and one for VisualRepresentationResponse. A switch over either
 * enum reads table[value.ordinal()] and branches on the number stored there, so the branch depends
 * on these numbers and not on where a constant sits in its enum. The first table is filled and
 * published before the second is started, and the two share no state. Both fields are set exactly
 * once, inside the static initializer, so any read after class loading sees the finished arrays.
 */
package app.obvenex.config;

import fieldinput.FieldInputType;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.VisualRepresentationResponse;

// Ordinal lookup tables used by switches over these enums.
public abstract class EnumSwitchMap {
    /**
     * Indexed by FieldInputType ordinal; 1 marks TYPE_DATE_MONTH_YEAR, every other slot stays 0,
     * which a switch treats as its default branch.
     */
    public static final int[] $SwitchMap$fieldinput$FieldInputType;
    /**
     * Indexed by VisualRepresentationResponse ordinal; each constant listed below gets a distinct
     * case number from 1 to 66, and any unlisted constant stays 0.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$VisualRepresentationResponse;

    static {
        // Sized from values() at class load, so every ordinal of the enum as loaded at run time
        // fits in the array.
        int[] fieldInputTypeMap = new int[FieldInputType.values().length];
        // Each assignment sits in its own try so that a constant absent at run time throws
        // NoSuchFieldError, leaves only its slot at 0 and does not stop the remaining entries.
        try {
            // With one entry this table has a single non-zero slot; for instance, if
            // FieldInputType had five constants and this one had ordinal 3, the array would read
            // 0, 0, 0, 1, 0.
            fieldInputTypeMap[FieldInputType.TYPE_DATE_MONTH_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Published only after filling, so readers never see a partly built table for this enum.
        $SwitchMap$fieldinput$FieldInputType = fieldInputTypeMap;
        // Case numbers follow the order of the entries below, not the enum's declaration order;
        // for example, AdvancedPaymentOnboarding maps to 40 whatever its ordinal is.
        int[] visualRepresentationMap = new int[VisualRepresentationResponse.values().length];
        // Lookup example: a switch given Banner reads visualRepresentationMap[Banner.ordinal()],
        // gets 1 and runs case 1, whatever Banner's position in the enum.
        try {
            // Case numbers must stay unique and match the labels of the switches reading this
            // table; renumbering an entry changes which branch that constant takes.
            visualRepresentationMap[VisualRepresentationResponse.Banner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.BannerWellaDor.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Numbering does not follow name groups: this upload button sits at 3, between two banner
        // entries.
        try {
            visualRepresentationMap[VisualRepresentationResponse.ButtonFileUpload.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.BannerAiGeneratedDescription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.EscrowNotice.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Hidden has a case number of its own, 6, so a switch can give it a dedicated branch
        // instead of the default.
        try {
            visualRepresentationMap[VisualRepresentationResponse.Hidden.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.Images.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ImagesBackgroundRemoval.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // This entry and the next two take 9, 10 and 11; each constant's number only has to be
        // unique and agree with the reading switch.
        try {
            visualRepresentationMap[VisualRepresentationResponse.LicensePlate.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.Location.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.MultiSelect.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.Price.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The cents variant takes 13, one above Price at 12, so the two constants reach different
        // branches even if they are handled alike.
        try {
            visualRepresentationMap[VisualRepresentationResponse.PriceInCents.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.DravoVel.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // The vehicle variants take 15 and 16, right after the base entry at 14.
        try {
            visualRepresentationMap[VisualRepresentationResponse.DravoVelVehiclePrivate.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.DravoVelVehiclePro.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.PriceWithoutTax.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProSellerFees.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Like Price and PriceInCents, the fee pair takes consecutive numbers, 18 and 19.
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProSellerFeesInCents.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.Radio.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // The five select-cell entries take the run 21 to 25 without gaps; inserting a new one
        // inside the run would shift the numbers that follow it.
        try {
            visualRepresentationMap[VisualRepresentationResponse.SelectCellsCritAir.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.SelectCellsDefault.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.SelectCellsEnergyRate.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.SelectCellsGreenhouseGas.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.SelectCellsWithIcon.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.Shipping.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // The two single-select entries take 27 and 28.
        try {
            visualRepresentationMap[VisualRepresentationResponse.SingleSelectDefault.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.SingleSelectVehicleFinition.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.TermsOfService.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        // The text-input entries take 30 to 35, with the phone entry at 34 in the middle of that
        // run.
        try {
            visualRepresentationMap[VisualRepresentationResponse.TextArea.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.TextFieldEmail.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.TextFieldFloat.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.TextFieldInt.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            // The constant is spelled TextFiledPhone in the enum; the reference must use that
            // exact name or it fails to resolve.
            visualRepresentationMap[VisualRepresentationResponse.TextFiledPhone.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.TextFieldText.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        // Toggle at 36 is distinct from ProSecurePaymentToggle at 46 further down; each constant
        // is looked up by its own ordinal.
        try {
            visualRepresentationMap[VisualRepresentationResponse.Toggle.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        // The vehicle P2P entries take 37 and 38, followed by the history report at 39.
        try {
            visualRepresentationMap[VisualRepresentationResponse.VehicleP2PSecuredPayment.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.VehicleP2PSerenityPack.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.VehicleDisplayHistoryReport.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.AdvancedPaymentOnboarding.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        // From 41 to 57 the entries are Pro-prefixed constants.
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProEntities.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProGDPR.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProWelrorenIndex.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        // The secure-payment entries take 44, 45 and 46, one number for each state constant.
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProSecurePaymentDisabled.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProSecurePaymentEnabled.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProSecurePaymentToggle.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        // The shipping delivery entries run from 47 to 54, one number per constant, so a switch
        // can separate every delivery option.
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingCustomDeliveryPriceInCents.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingDeliveryClickAndCollect.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingDeliveryColissimo.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingDeliveryCourrierSuivi.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingDeliveryCustom.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingDeliveryMondialRelay.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingDeliveryShop2Shop.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingDeliveryRelaisColisDropoff.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        // The two shipping error entries take 55 and 56, apart from the delivery options at 47 to
        // 54.
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingCustomDeliveryError.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingError.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.ProShippingWeightSelect.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        // The real-estate entries take 58 to 61 and then 63 to 65; VideoUrl at 62 sits between
        // them, which shows the numbers follow the order of these entries and not the constants'
        // names.
        try {
            visualRepresentationMap[VisualRepresentationResponse.RealEstateBanner.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.RealEstateHelperTextWithLink.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.RealEstateRentPriceBanner.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.RealEstateRentSupplementBanner.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        // VideoUrl reading 62 means a switch must label that branch 62; changing either side alone
        // sends the constant to another branch or to the default.
        try {
            visualRepresentationMap[VisualRepresentationResponse.VideoUrl.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.RealEstateEnergyBanner.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            visualRepresentationMap[VisualRepresentationResponse.RealEstateFeesBanner.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        // 65 is the highest number given to a named constant in this table; only Unknown's 66
        // comes after it.
        try {
            visualRepresentationMap[VisualRepresentationResponse.RealEstateDravoVelBanner.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        // An enum constant added later with no entry here keeps 0, just like one missing at run
        // time, so both reach the default branch.
        try {
            // Unknown gets its own case, 66, so it is told apart from constants that were missing
            // at run time, which read as 0.
            visualRepresentationMap[VisualRepresentationResponse.Unknown.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        // Assigned last, after all 66 entries have been attempted.
        $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$VisualRepresentationResponse = visualRepresentationMap;
    }
}
