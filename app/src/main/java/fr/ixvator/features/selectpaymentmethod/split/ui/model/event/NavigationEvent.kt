/*
 * Closed set of navigation events, with one object asking to show the legal-text bottom sheet.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.model.event

public sealed interface NavigationEvent {
    public object ShowBottomSheetLegalText : NavigationEvent
}
