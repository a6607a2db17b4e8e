/*
 * Ties typography style names to design typography style resources and converts both ways: from a
 * name to its entry, or from a resource id back to its entry. Each lookup scans the entries in
 * declaration order. On a miss, it passes a SelfPromotionFromStyleException to logger.r and then
 * returns null.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

import androidx.annotation.StyleRes
import fr.ixvator.design.R
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.error.SelfPromotionFromStyleException
import fr.ixvator.logger.logger

enum class SelfPromotionTextStyle(
    val styleName: String,
    @StyleRes val typography: Int
) {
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
        /**
         * Case-sensitive: "bodyImportant" gives BODY_IMPORTANT, while "bodyimportant" gives null.
         */
        fun fromStyleName(styleName: String): SelfPromotionTextStyle?
            = values().firstOrNull { it.styleName == styleName }
                ?: logger.r(
                    SelfPromotionFromStyleException("Unexpected style: $styleName")
                ).let { null }

        /**
         * Reverse of fromStyleName: an entry's typography id maps back to that entry, and a miss
         * puts the raw integer id in the exception message.
         */
        fun fromStyleRes(@StyleRes styleRes: Int): SelfPromotionTextStyle?
            = values().firstOrNull { it.typography == styleRes }
                ?: logger.r(
                    SelfPromotionFromStyleException("Unexpected style: $styleRes")
                ).let { null }
    }
}
