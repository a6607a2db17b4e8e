/*
 * A sealed state that either shows an ad count, which it carries, or hides it.
 */
package fr.ixvator.libraries.searchfilters

public sealed class AdCountState {

    public class ShowAdCount(val adCount: Int) : AdCountState()

    public data object HideAdCount : AdCountState()
}
