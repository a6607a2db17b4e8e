/*
 * Groups checkable ad option rows under one section, which carries a QuotaStatus type and its
 * section details.
 */
package adoptions.ui

import kotlinx.collections.immutable.ImmutableList
import adoptions2.QuotaStatus

internal data class AdOptionSectionUi(
    val adOptionsSectionType: QuotaStatus,
    val adOptionSectionDetailsUi: SectionDetailsUi,
    val adOptionsCheckableRowList: ImmutableList<AdOptionCheckableRowUi>
)
