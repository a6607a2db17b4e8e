/*
 * Opens the vehicle history report bottom sheet, converting the flow's fields into the argument
 * types FragmentFactory takes before handing it to BottomSheetNavigator.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import app.fragments.EmptyPlaceholder
import app.fragments.FragmentFactory
import app.navigation2.BottomSheetNavigator
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog

data class VehicleHistoryReportFlow(
  val listId: String,
  val categoryId: String,
  val subCategoryId: String,
  val source: String?,
  val navigator: EmptyPlaceholder
) : NavigationFlow(), FragmentFlow {
  override fun showDialog(fragmentManager: FragmentManager) {
    // Throws NumberFormatException if the id is not a decimal number that fits in a Long; for
    // example "123" becomes 123L.
    val listId = listId.toLong()
    // A null source is passed on as an empty string.
    val source = source.orEmpty()
    val navigator = navigator

    BottomSheetNavigator.show(
      supportFragmentManager = fragmentManager,
      childFragmentName = VehicleHistoryReportDialog::class.java.name,
      fragmentFactory = FragmentFactory(
        emptyPlaceholder = navigator,
        listId = listId,
        ctaSource = source,
        adCategoryId = categoryId,
        adSubCategoryId = subCategoryId,
      )
    )
  }
}
