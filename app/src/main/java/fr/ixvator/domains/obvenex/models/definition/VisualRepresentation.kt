/*
 * Defines a closed set of singleton tags naming how a form field is displayed: text inputs, single
 * selects, cell selects, static views and several standalone kinds. The sub-interfaces group some
 * of these tags so a single `is` check can match a whole group. Every interface here is sealed, so
 * a `when` expression over any of them can be exhaustive without an else branch. Adding an object
 * then stops such expressions compiling until the new case is handled. Data objects give each tag
 * equality by identity and a toString equal to its name.
 */
package fr.ixvator.domains.obvenex.models.definition

sealed interface VisualRepresentation {
    /**
     * An `is TextRepresentation` check matches all fourteen objects nested here, the Pro ones
     * included.
     */
    sealed interface TextRepresentation : VisualRepresentation {
        data object Email : TextRepresentation
        data object Float : TextRepresentation
        data object Integer : TextRepresentation
        data object LicensePlate : TextRepresentation
        data object MonthYearDate : TextRepresentation
        data object Phone : TextRepresentation
        data object Price : TextRepresentation
        data object PriceInCents : TextRepresentation
        data object TextArea : TextRepresentation
        data object TextSingleLine : TextRepresentation

        // Start region PRO form
        data object ProWelrorenIndex : TextRepresentation
        data object ProSellersFees : TextRepresentation
        data object ProSellersFeesInCents : TextRepresentation
        data object ProShippingCustomDeliveryPrice : TextRepresentation
        // End region PRO form
    }

    sealed interface SingleSelect : VisualRepresentation {
        /**
         * Default exists in both SingleSelect and SelectCells as distinct objects, so code outside
         * them must qualify it, for example SingleSelect.Default.
         */
        data object Default : SingleSelect
        data object VehicleFinition : SingleSelect
    }

    sealed interface SelectCells : VisualRepresentation {
        data object CritAir : SelectCells
        data object EnergyRate : SelectCells
        data object GreenhouseGas : SelectCells
        data object Default : SelectCells
        data object WithIcon : SelectCells
    }

    sealed interface StaticViewRepresentation : VisualRepresentation {
        /**
         * Banner through DravoVelVehiclePro implement VisualRepresentation directly, so
         * only their name is nested here; an `is StaticViewRepresentation` check matches
         * TermsOfService and the two VehicleP2P objects but not these.
         */
        data object Banner : VisualRepresentation
        data object EscrowNotice : VisualRepresentation
        data object EscrowNoticeKA : VisualRepresentation
        data object DravoVel : VisualRepresentation
        data object DravoVelVehiclePrivate : VisualRepresentation
        data object DravoVelVehiclePro : VisualRepresentation
        data object TermsOfService : StaticViewRepresentation
        data object VehicleP2PSerenityPack : StaticViewRepresentation
        data object VehicleP2PSecurePayment : StaticViewRepresentation

        // Start region PRO form
        data object ProGDPR : VisualRepresentation
        data object ProSecurePaymentDisabled : VisualRepresentation
        data object ProSecurePaymentEnabled : VisualRepresentation
        data object ProShippingError : VisualRepresentation
        // End region PRO form
    }

    /**
     * From here down each object is a direct subtype with no grouping interface, so code must name
     * each one to match it.
     */
    data object Images : VisualRepresentation
    data object Location : VisualRepresentation
    data object Toggle : VisualRepresentation
    data object Radio : VisualRepresentation
    data object MultipleSelect : VisualRepresentation
    data object Shipping : VisualRepresentation
    data object ProEntities : VisualRepresentation
    data object VehicleDisplayHistoryReport : VisualRepresentation

    // Start region PRO form
    data object ProSecurePaymentToggle : VisualRepresentation
    data object ProShippingDeliveryOptionCheckbox : VisualRepresentation
    data object ProShippingWeightSelect : VisualRepresentation
    // End region PRO form

    data object Hidden : VisualRepresentation

    // Resources
    data object ButtonFileUpload : VisualRepresentation
}
