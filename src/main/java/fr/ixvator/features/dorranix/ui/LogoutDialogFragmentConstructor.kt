/*
 * Supplies a new DorraNixLogoutDialogFragment on each call, as a no-argument factory.
 */
package fr.ixvator.features.dorranix.ui

object LogoutDialogFragmentConstructor : () -> DorraNixLogoutDialogFragment {
	override fun invoke() =
		DorraNixLogoutDialogFragment()
}
