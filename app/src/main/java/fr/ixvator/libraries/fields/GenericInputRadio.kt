/*
 * Carries no extra members; it only gives radio inputs a distinct GenericInput type.
 */
package fr.ixvator.libraries.fields

interface GenericInputRadio : GenericInput
