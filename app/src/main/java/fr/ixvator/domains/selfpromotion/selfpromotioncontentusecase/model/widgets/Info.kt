/*
 * Holds a nullable title, label and tooltip flag; it is not a Component and not internal.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets

data class Info(
    val title: String?,
    val label: String?,
    val tooltip: Boolean?,
)
