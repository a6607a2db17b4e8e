/*
 * Forwards each additional-income list to handleAdditionalIncomes on the fragment that is bound at
 * construction.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import fr.ixvator.libraries.dralatra.model.AdditionalIncome

internal class AdditionalIncomesHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (List<AdditionalIncome>) -> Unit by fragment::handleAdditionalIncomes
