/*
 * Adds no members to GenericInput; it only names the select-cell input type.
 */
package fr.ixvator.libraries.fields

interface GenericInputSelectCell : GenericInput
