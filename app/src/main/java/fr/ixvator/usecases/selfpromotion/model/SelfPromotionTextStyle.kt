/*
 * Maps camel-case typography names to design typography style resources. fromStyleName scans all
 * eleven entries in declaration order.
 */
package fr.ixvator.usecases.selfpromotion.model

import androidx.annotation.StyleRes
import fr.ixvator.design.R
import fr.ixvator.logger.logger

/**
 * Each styleName must stay unique across entries, because find returns only the first match.
 */
enum class SelfPromotionTextStyle(val styleName: String, @StyleRes val typography: Int) {
	TITLE1("title1", R.style.Design_Typography_Title1),
	TITLE2("title2", R.style.Design_Typography_Title2),
	TITLE3("title3", R.style.Design_Typography_Title3),
	LARGE_IMPORTANT("largeImportant", R.style.Design_Typography_LargeImportant),
	LARGE("large", R.style.Design_Typography_Large),
	BODY_IMPORTANT("bodyImportant", R.style.Design_Typography_BodyImportant),
	BODY("body", R.style.Design_Typography_Body),
	SMALL_IMPORTANT("smallImportant", R.style.Design_Typography_SmallImportant),
	SMALL("small", R.style.Design_Typography_Small),
	EXTRA_SMALL_IMPORTANT("extraSmallImportant", R.style.Design_Typography_ExtraSmallImportant),
	EXTRA_SMALL("extraSmall", R.style.Design_Typography_ExtraSmall);
	
	companion object {
		fun fromStyleName(styleName: String): SelfPromotionTextStyle? {
			val textStyle = values().find { textStyle -> textStyle.styleName == styleName }
			// An unknown name is logged through logger.r as an IllegalStateException but not
			// thrown, so callers must handle the null result; "Body" with a capital B takes this
			// path.
			if (textStyle == null) {
				logger.r(IllegalStateException("Unexpected style: " + styleName))
			}
			return textStyle
		}
	}
}
