/*
 * Builds the whole screen state from the state machine's form state: an error screen, a loading
 * placeholder, or an editing screen listing every question of every section in order. For editing,
 * each question is mapped by the item mapper together with its validation error, which is looked
 * up by question id. Questions whose parent is found get a visibility predicate tied to that
 * parent. Each item then receives the predicates of itself and all its ancestors, so a nested
 * question depends on the whole chain above it.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues

internal class JobIxdeVanViewStateMapper(
    private val itemMapper: JobIxdeVanViewItemMapper,
    private val handler: IxdeVanStateMachine.Event.Handler,
) {
    fun map(formState: IxdeVanStateMachine.FormState): JobIxdeVanViewState {
        // A send failure wins over everything else, even when a form is loaded. With no failure
        // and no form yet, Loading is shown.
        return if (formState.hadErrorSendingApplication) {
            createErrorState()
        } else {
            formState.jobForm?.mapToEditingState(formState.validationErrors)
                ?: JobIxdeVanViewState.Loading
        }
    }

    private fun createErrorState(): JobIxdeVanViewState.Error {
        return JobIxdeVanViewState.Error(
            goBackAction = handler.createGoBackAction(),
        )
    }

    private fun JobForm.mapToEditingState(errorsMap: Map<String, JobFormValidationError>): JobIxdeVanViewState {
        return JobIxdeVanViewState.Editing(
            items = mapToItems(errorsMap),
            onSubmitAction = this.createSubmitAction(handler),
        )
    }

    private fun JobForm.mapToItems(errorsMap: Map<String, JobFormValidationError>): List<JobIxdeVanViewItem> {
        // associateWith keeps the section order but uses the items as keys, so equal items
        // collapse into one entry.
        val items = sections
            .flatMap { it.items }
            .associateWith { it.mapToItem(errorsMap) }
        val allDomainItems = items.keys

        val parentBasedVisibilityByItem = allDomainItems.buildAllParentBasedVisibilityByItem()

        return items.map { (domainItem, viewItem) ->
            viewItem.injectVisibilityFilters(
                businessItem = domainItem,
                allDomainItems = allDomainItems,
                allVisibilityFilters = parentBasedVisibilityByItem,
            )
        }
    }

    /**
     * Only items whose parent is found in the set keep a predicate. Roots, and items whose parent
     * id matches no item, drop out through filterNotNullValues.
     */
    private fun Set<JobFormItem>.buildAllParentBasedVisibilityByItem(): Map<JobFormItem, VisibilityPredicate> =
        associateWith { item ->
            item.defineVisibilityFilter(allItems = this)
        }.filterNotNullValues()

    private fun JobFormItem.mapToItem(
        errorsMap: Map<String, JobFormValidationError>,
    ): JobIxdeVanViewItem {
        return itemMapper.mapToItem(
            item = this,
            error = errorsMap[id],
        )
    }

    /** @param businessItem necessary for potential (recursive) parents resolution. */
    private fun JobIxdeVanViewItem.injectVisibilityFilters(
        businessItem: JobFormItem,
        allDomainItems: Collection<JobFormItem>,
        allVisibilityFilters: Map<JobFormItem, VisibilityPredicate>,
    ): JobIxdeVanViewItem {
        // Walks up the parent chain and collects each level's predicate. For example, C under B
        // under A yields [C's predicate on B, B's predicate on A]. A has no predicate, and the
        // walk ends there because it has no parent id.
        val cumulatedVisibilityFilters = mutableListOf<VisibilityPredicate>()
        var previousResolution = businessItem
        while (true) {
            // add me
            allVisibilityFilters[previousResolution]?.let { cumulatedVisibilityFilters += it }

            val parentId = previousResolution.parentItemId
                ?: break // Ends when I find no parent id anymore

            // add all my (recursive) parents
            previousResolution = allDomainItems
                .firstOrNull { it.id == parentId }
                ?: break // Ends when I find no parent anymore
        }

        // The view item is replaced by a copy carrying the collected list, which is empty when no
        // ancestor link exists.
        return copy(newVisibilityFilter = cumulatedVisibilityFilters)
    }

    /**
     * @param allItems necessary for parent resolution.
     *
     * @return the [VisibilityPredicate] if this [JobFormItem] needs _its own_ visibility to be linked to its parent one.
     */
    private fun JobFormItem.defineVisibilityFilter(allItems: Collection<JobFormItem>): VisibilityPredicate? {
        // The parent is searched among all flattened form items, not only the question's own
        // section.
        val parent = allItems.firstOrNull { it.id == parentItemId }
            ?: return null

        return VisibilityPredicateImpl(
            parent = parent,
            predicate = visibleWhenParentValueMatches,
        )
    }
}
