/*
 * Carries nothing beyond GenericInput; it only marks toggle inputs with their own type.
 */
package fr.ixvator.libraries.fields

interface GenericInputToggle : GenericInput
