/*
 * Pairs a label with a value; data-class equality compares both fields.
 */
package fr.ixvator.domains.jobdirectapply.model

data class JobFormSelectOption(
    val label: String,
    val value: String
)
