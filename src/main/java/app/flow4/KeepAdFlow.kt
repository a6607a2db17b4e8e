/*
 * Opens the keep-ad bottom sheet by handing BottomSheetNavigator the fragment manager, the
 * dialog's fragment name and a ScreenFactory built with this flow, which carries the list id.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.deletion.DeletionDefaults
import app.navigation2.BottomSheetNavigator
import app.screen.ScreenFactory

data class KeepAdFlow(
  val listId: String,
  val keepAdNavigator: DeletionDefaults
) : NavigationFlow(), FragmentFlow {
  override fun showDialog(fragmentManager: FragmentManager) {
    BottomSheetNavigator.show(
      supportFragmentManager = fragmentManager,
      childFragmentName = "KeepAdDialogFragment",
      fragmentFactory = ScreenFactory(4, this)
    )
  }
}
