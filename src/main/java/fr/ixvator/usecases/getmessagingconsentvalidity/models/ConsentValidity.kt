/*
 * Consent states are singletons in a sealed hierarchy, so when expressions can check that every
 * case is handled.
 */
package fr.ixvator.usecases.getmessagingconsentvalidity.models

public sealed class ConsentValidity {

    public object Valid : ConsentValidity()

    public object Expired : ConsentValidity()

    public object Invalid : ConsentValidity()
}
