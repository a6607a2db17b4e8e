/*
 * Converts account menu sections into dashboard menu models, one SectionMain per section in input
 * order. Each model gets two timed counters, its widget type, title, icon and redirection flag,
 * and one SectionSub per subcategory.
 */
package accountdashboard

import account.menu.MainCategorySection
import adoptions.SuspendTasks
import app.payout.SuspendActionLambda
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import kotlinx.coroutines.withTimeoutOrNull

suspend fun mapMenuSections(sections: List<MainCategorySection>): List<DashboardPartModel.Menu.SectionMain> {
    // map runs sequentially, so each section can block for up to one second per counter. For
    // example, three slow sections take about six seconds in the worst case.
    return sections.map { section ->
        // Each counter falls back to 0 when it is not available within one second
        val totalCount = withTimeoutOrNull(1000L, SuspendTasks(20, null, section)) ?: 0
        val unreadCount = withTimeoutOrNull(1000L, SuspendActionLambda(22, null, section)) ?: 0

        DashboardPartModel.Menu.SectionMain(
            section.widgetType.asString(),
            section.titleResId,
            section.iconResId,
            null,
            totalCount,
            unreadCount,
            false,
            section.hasRedirection,
            section.subCategories.map { subSection ->
                DashboardPartModel.Menu.SectionSub(
                    subSection.widgetType.asString(),
                    subSection.titleResId,
                    null,
                    subSection.savedShowNewBadge,
                    true
                )
            }
        )
    }
}
