package fr.ixvator.features.obvenex.ui.formtemplate

/**
 * This class contains all available Form event to send to the [FormTemplateViewModel]
 */
sealed interface NavigationFormEvent {
    /**
     * Handled the same way as OnQuitEditForm: both go back one step.
     */
    data object OnPreviousStepEvent : NavigationFormEvent
    data object OnQuitEditForm : NavigationFormEvent
    data object OnNextStepEvent : NavigationFormEvent
    data object OnExitDepositEvent : NavigationFormEvent
}
