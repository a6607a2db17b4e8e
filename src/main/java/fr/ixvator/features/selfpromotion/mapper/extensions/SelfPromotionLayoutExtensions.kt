/*
 * Maps each domain layout value to a UI layout. The result is either a fixed layout object or a
 * column, row or grid layout that carries its item count.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionLayout
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionItemCount
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionUILayout

/**
 * There is no else branch, so any new SelfPromotionLayout value needs its own branch here.
 */
internal fun SelfPromotionLayout.toUILayout(): SelfPromotionUILayout = when (this) {
    SelfPromotionLayout.LAYOUT_SINGLE -> SelfPromotionUILayout.SingleLayout
    // Layouts named by row count map to ColumnLayout with that count; for example, LAYOUT_2ROWS
    // gives TWO.
    SelfPromotionLayout.LAYOUT_2ROWS -> SelfPromotionUILayout.ColumnLayout(
        itemsCount = SelfPromotionItemCount.TWO // 2 items
    )
    SelfPromotionLayout.LAYOUT_3ROWS -> SelfPromotionUILayout.ColumnLayout(
        itemsCount = SelfPromotionItemCount.THREE // 3 items
    )
    SelfPromotionLayout.LAYOUT_4ROWS -> SelfPromotionUILayout.ColumnLayout(
        itemsCount = SelfPromotionItemCount.FOUR // 4 items
    )
    SelfPromotionLayout.LAYOUT_2COLS -> SelfPromotionUILayout.TwoColsLayout
    // Column-named layouts other than LAYOUT_2COLS map to RowLayout; LAYOUT_2COLS2ROWS becomes a
    // RowLayout of FOUR.
    SelfPromotionLayout.LAYOUT_3COLS -> SelfPromotionUILayout.RowLayout(
        itemsCount = SelfPromotionItemCount.THREE // 3 items
    )
    SelfPromotionLayout.LAYOUT_2COLS2ROWS -> SelfPromotionUILayout.RowLayout(
        itemsCount = SelfPromotionItemCount.FOUR // 4 items
    )
    // Mixed grids use GridLayout: LAYOUT_2ROWS1COL holds THREE items and LAYOUT_GRID1 holds FOUR.
    SelfPromotionLayout.LAYOUT_2ROWS1COL -> SelfPromotionUILayout.GridLayout(
        itemsCount = SelfPromotionItemCount.THREE // 3 items
    )
    SelfPromotionLayout.LAYOUT_GRID1 -> SelfPromotionUILayout.GridLayout(
        itemsCount = SelfPromotionItemCount.FOUR // 4 items
    )
    SelfPromotionLayout.LAYOUT_3ROWS1COL -> SelfPromotionUILayout.Grid31Layout
}
