/*
 * Adds no members; it only marks a GenericInput as the price kind.
 */
package fr.ixvator.libraries.fields

interface GenericInputPrice : GenericInput
