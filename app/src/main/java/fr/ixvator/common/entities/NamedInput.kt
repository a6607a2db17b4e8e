package fr.ixvator.common.entities

/**
 * An input of a form, known by its field name.
 */
interface NamedInput {
    val name: String
}
