/*
 * Hands each income field state to handleIncomeFieldState on the fragment, whose member reference
 * is bound at construction time.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import fr.ixvator.features.dralatra.ui.create.situation.OldValtaVoCreateProfileSituationViewModel.IncomeFieldState

internal class IncomeFieldStateHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (IncomeFieldState) -> Unit by fragment::handleIncomeFieldState
