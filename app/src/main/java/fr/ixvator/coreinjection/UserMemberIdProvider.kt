/*
 * Suspending, invokable contract that returns a member id string or null.
 */
package fr.ixvator.coreinjection

public interface UserMemberIdProvider {
    public suspend operator fun invoke(): String?
}
