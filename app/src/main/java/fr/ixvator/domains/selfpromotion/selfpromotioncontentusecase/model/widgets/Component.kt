/*
 * Sealed widget base; every widget carries a name and an optional link.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets

internal sealed interface Component {
    val name: String
    val linkTo: String?
}
