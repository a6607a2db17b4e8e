/*
 * Maps style name strings to button style resources. fromStyleName searches the entries in order
 * and returns the match. An unknown name is reported to the logger and gives null.
 */
package fr.ixvator.usecases.selfpromotion.model

import androidx.annotation.StyleRes
import fr.ixvator.design.R
import fr.ixvator.logger.logger

enum class SelfPromotionButtonStyle(val styleName: String, @StyleRes val buttontype: Int) {
	CONTAINED("contained", R.style.Design_Button_Black),
	OUTLINED("outlined", R.style.Design_Button_Outlined_Black),
	TEXT("text", R.style.Design_Button_Text_Black);
	
	companion object {
		fun fromStyleName(styleName: String): SelfPromotionButtonStyle? {
			val buttonStyle = values().find { buttonStyle ->
				buttonStyle.styleName == styleName
			}
			// Matching is exact and case-sensitive, so "Contained" takes this path.
			if (buttonStyle == null) {
				logger.r(IllegalStateException("Unexpected style: " + styleName))
			}
			return buttonStyle
		}
	}
}
