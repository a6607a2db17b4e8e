/*
 * Declares nothing of its own; it only marks a GenericInput as the string kind.
 */
package fr.ixvator.libraries.fields

interface GenericInputString : GenericInput
