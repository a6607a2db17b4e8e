/*
 * Forwards each BrikkeField property to _field; instances compare equal when _field does.
 */
package fr.ixvator.design.form

data class TextField(val _field: BrikkeField): BrikkeField by _field
