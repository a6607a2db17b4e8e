/*
 * Adds no members; it only gives text inputs their own GenericInput type.
 */
package fr.ixvator.libraries.fields

interface GenericInputText : GenericInput
