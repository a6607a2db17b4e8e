/*
 * Pairs a choice's display label with the formValue string it stands for.
 */
package app.talvivia

data class TalviViaChoiceItem(val label: String, val formValue: String)
