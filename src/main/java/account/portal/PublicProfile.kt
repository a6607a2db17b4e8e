/*
 * Event the account portal sends, carrying a non-null user id.
 */
package account.portal

public data class PublicProfile(
    public val userId: String,
) : AnimatedContainerLambda
