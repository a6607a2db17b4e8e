/*
 * Maps layout keys such as "2rows1col" to layout constants.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model

enum class SelfPromotionLayout(val value: String) {
    LAYOUT_SINGLE("single"),
    LAYOUT_2ROWS("2rows"),
    LAYOUT_3ROWS("3rows"),
    LAYOUT_4ROWS("4rows"),
    LAYOUT_2COLS("2cols"),
    LAYOUT_3COLS("3cols"),
    LAYOUT_2ROWS1COL("2rows1col"),
    LAYOUT_2COLS2ROWS("2cols2rows"),
    LAYOUT_3ROWS1COL("3rows1col"),
    LAYOUT_GRID1("grid1")
    ;

    companion object {
        /**
         * A null or unknown value returns null without throwing. Matching is exact, so "2Rows"
         * gives null.
         */
        fun fromValue(value: String?): SelfPromotionLayout? {
            return values().firstOrNull { it.value == value }
        }
    }
}
