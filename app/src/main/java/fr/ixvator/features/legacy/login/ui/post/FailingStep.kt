/*
 * Sealed set of four singleton cases, so a when over FailingStep can be exhaustive without an else
 * branch.
 */
package fr.ixvator.features.legacy.login.ui.post

@Deprecated("Will be replaced by native login.")
sealed class FailingStep {
    object FillAccount : FailingStep()
    object PersonalData : FailingStep()
    object RequestPermission : FailingStep()
    object SavedSearch : FailingStep()
}
