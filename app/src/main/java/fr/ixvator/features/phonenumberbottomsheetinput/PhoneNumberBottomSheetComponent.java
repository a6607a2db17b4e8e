/*
 * Empty interface that declares no methods, constants or supertypes.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

public interface PhoneNumberBottomSheetComponent {
}
