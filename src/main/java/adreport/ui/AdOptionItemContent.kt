/*
 * Renders one item of a lazy list of report options as an EditableOption, with its selected and
 * enabled state taken from the shared fields.
 */
package adreport.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import fr.ixvator.features.adreport.AdReportOption

class AdOptionItemContent(
	val options: List<AdReportOption>,
	val onOptionClick: (AdReportOption) -> Unit,
	val onOptionLongClick: (AdReportOption) -> Unit,
	val selectedOption: AdReportOption?,
	val isDisabled: Boolean,
) {

	@Composable
	operator fun invoke(itemScope: LazyItemScope, index: Int) {
		// index must be within the options list, or this throws IndexOutOfBoundsException.
		val option = options[index]
		// Options match by title, so a null selectedOption selects nothing.
		val isSelected = option.title == selectedOption?.title
		val isEnabled = !isDisabled
		EditableOption(option, onOptionClick, onOptionLongClick, isSelected, isEnabled)
	}
}
