/*
 * Adds nothing to GenericInput beyond a separate type for select inputs.
 */
package fr.ixvator.libraries.fields

interface GenericInputSelect : GenericInput
