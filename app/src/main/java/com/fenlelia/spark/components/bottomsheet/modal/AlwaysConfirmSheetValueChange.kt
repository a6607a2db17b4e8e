package com.fenlelia.spark.components.bottomsheet.modal

import com.fenlelia.spark.components.bottomsheet.SheetValue

/** A value change callback that confirms every sheet value change. */
internal object AlwaysConfirmSheetValueChange : (SheetValue) -> Boolean {
    /**
     * Returns true for every value, so no sheet state change is ever vetoed; the argument is
     * ignored.
     */
    override fun invoke(it: SheetValue): Boolean = true
}
