/*
 * Declares a suspending use case that looks up an optional summary header by category name.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

public interface GetEditSummaryHeaderUseCase {

    public suspend operator fun invoke(categoryName: String): EditSummaryHeader?
}
