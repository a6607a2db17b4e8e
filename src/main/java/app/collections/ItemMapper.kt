/*
 * Dispatches on variant to one of twelve single-argument bodies, each using position as its only
 * extra input. Variants 0 to 10 each have their own branch, and any other value takes the final
 * one. Every branch casts the argument to the type it expects, so the wrong argument type raises
 * ClassCastException. The bodies variously throw an index error, select one incident reason,
 * remove a list item, add an owner representative to UI state, set grid spans or set semantics
 * properties.
 */
package app.collections

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.testTag
import app.kyc.forms.RepresentativeForms
import app.kyc.roles.RepresentativeRole
import app.persons.personsCount
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.features.lanmetra.conformityvalidation.entities.IncidentReason
import fr.ixvator.kyc.presentation.UiState

// Each variant is one lambda body; position is the value it captured.
class ItemMapper(val position: Int, val variant: Int) :
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (variant) {
            0 -> {
                it as Int
                // The argument is only cast and never used. This branch always throws and reports
                // position as the missing index.
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $position.")
            }
            1 -> {
                val browseAdLinkState = it as ConformityIncidentInformation
                // Rebuilds every reason with isSelected true only at index position. For example,
                // position 1 over three reasons gives false, true, false, and an out-of-range
                // position selects none.
                val incidentReasons =
                    browseAdLinkState.incidentReasons.mapIndexed { index, reason ->
                        IncidentReason(
                            label = reason.label,
                            key = reason.key,
                            descriptionRequired = reason.descriptionRequired,
                            isSelected = index == position,
                            displayPhotoTip = reason.displayPhotoTip,
                            photoUploadRequired = reason.photoUploadRequired,
                        )
                    }
                ConformityIncidentInformation(
                    purchaseId = browseAdLinkState.purchaseId,
                    incidentReasons = incidentReasons,
                    sellerName = browseAdLinkState.sellerName,
                )
            }
            2 -> {
                (it as MutableList<*>).removeAt(position)
                Unit
            }
            3 -> {
                val food = it as UiState
                val cachedCompanyRepresentatives =
                    food.companyRepresentatives
                // Appends one empty form with the Owner role to the existing representatives. The
                // add/edit section stays visible only while position is below 3, so 2 shows it and
                // 3 hides it.
                food.copy(
                    isLoading = false,
                    companyRepresentatives = cachedCompanyRepresentatives.copy(
                        representatives = cachedCompanyRepresentatives.representatives +
                            RepresentativeForms.empty()
                                .copy(role = RepresentativeRole.Owner)
                    ),
                    isAddEditRepresentativeSectionVisible = position < 3,
                )
            }
            4 -> {
                it as LazyGridItemSpanScope
                // The grid item spans position columns.
                GridItemSpan(position)
            }
            5 -> {
                (it as SemanticsPropertyReceiver).collectionInfo = CollectionInfo(position, 1)
                Unit
            }
            6 -> {
                (it as SemanticsPropertyReceiver).collectionInfo = CollectionInfo(position, 1)
                Unit
            }
            7 -> X5.n_2.c(oF.a_2.m((it as l6.h_2).a, position))
            8 -> X5.n_2.c(oF.a_2.m((it as l6.h_2).a, position))
            9 -> X5.n_2.c(oF.a_2.m((it as l6.h_2).a, position))
            10 -> {
                it as LazyGridItemSpanScope
                GridItemSpan(position)
            }
            else -> {
                // Reached by any variant outside 0 to 10. It tags the node for tests and stores
                // position as its persons count.
                val semanticsReceiver = it as SemanticsPropertyReceiver
                semanticsReceiver.testTag = "TestTag::PersonsCount"
                semanticsReceiver.personsCount = position
                Unit
            }
        }
    }
}
