/*
 * Maps user info and main category sections into dashboard UI models. Profile mapping puts an
 * empty thumbnail and zero counts when the picture or feedback is missing. Section mapping reads
 * the first value of each counter flow with a time limit, then copies ids, resource ids, badge and
 * arrow flags into Menu models.
 */
package fr.ixvator.features.account.portal.part

import fr.ixvator.account.portal.section.MainCategorySection
import fr.ixvator.features.account.portal.part.model.DashboardPartModel.Menu
import fr.ixvator.features.account.portal.part.model.DashboardPartModel.Profile
import fr.ixvator.usecases.userinfo.models.UserInfo
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

/**
 * Milliseconds allowed for each counter flow read. Sections are mapped one after another, so three
 * slow sections can take up to six seconds.
 */
const val SECTION_COUNTER_TIMEOUT = 1_000L

fun UserInfo.toProfile() = Profile(
    thumbnail = profilePicture?.xlargeUrl ?: "",
    name = name,
    transactionCount = feedback?.transactionCount ?: 0,
    avgRating = feedback?.overallScore ?: 0f
)

suspend fun List<MainCategorySection>.toUiSections(): List<Menu.SectionMain> {
    return map { section ->
        val totalCounterValue = withTimeoutOrNull(SECTION_COUNTER_TIMEOUT) {
            section.totalCounterSource?.first()
        } ?: 0

        val counter = withTimeoutOrNull(SECTION_COUNTER_TIMEOUT) {
            section.counterSource?.first()
        } ?: 0

        Menu.SectionMain(
            id = section.widgetType.identifier,
            icon = section.drawableResId,
            title = section.titleResId,
            totalCounterValue = totalCounterValue,
            counter = counter,
            showNewBadge = section.isNew(),
            hasArrow = section.destination != null,
            sections = section.subCategories.map { subSection ->
                Menu.SectionSub(
                    id = subSection.widgetType.identifier,
                    title = subSection.titleResId,
                    showNewBadge = subSection.savedShowNewBadge,
                    hasArrow = subSection.destination != null
                )
            }
        )
    }
}
