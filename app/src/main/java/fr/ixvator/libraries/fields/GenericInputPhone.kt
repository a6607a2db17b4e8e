/*
 * Declares nothing beyond GenericInput, giving phone inputs a type of their own.
 */
package fr.ixvator.libraries.fields

interface GenericInputPhone : GenericInput
