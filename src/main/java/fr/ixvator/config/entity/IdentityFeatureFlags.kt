/*
 * Declares local identity flags that carry no key, passing FeatureFlag a description and an
 * expired value that defaults to false.
 */
package fr.ixvator.config.entity

public sealed class IdentityFeatureFlags(
    description: String,
    expired: Boolean = false,
) : FeatureFlag(description = description, expired = expired) {

    public data object ShowLucidIdSection : IdentityFeatureFlags(
        description = "Show the lucid id section on pro personal information screen"
    )

    /**
     * This is a plain object, not a data object, so its toString is the default class-and-hash
     * form.
     */
    public object ShowMivaVanNewBadge : IdentityFeatureFlags(
        description = "Afficher une pastille sur l'onglet des vendeurs suivis",
    )
}
