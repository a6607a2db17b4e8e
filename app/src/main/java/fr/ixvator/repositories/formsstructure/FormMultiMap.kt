/*
 * Empty open base type; Feature extends it, and multi-map values are typed by it.
 */
package fr.ixvator.repositories.formsstructure

open class FormMultiMap
