/*
 * The success value of a plate lookup: the attribute map plus converted finition and version data.
 */
package fr.ixvator.usecases.getvehiclefields

import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion

data class NumberplateAttributes(val attributes: Map<String, String>, val finitionVersion: FinitionVersion)
