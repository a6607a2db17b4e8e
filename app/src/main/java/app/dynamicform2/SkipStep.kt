/*
 * An Event2 that onEvent hands to onSkipStep in a new coroutine.
 */
package app.dynamicform2

import fr.ixvator.domains.obvenex.models.navigation.SubStep

data class SkipStep(val step: SubStep.BackgroundRemoval) : Event2
