/*
 * Adds no members to GenericInput; it only gives month-year inputs a separate type.
 */
package fr.ixvator.libraries.fields

interface GenericInputMonthYear : GenericInput
