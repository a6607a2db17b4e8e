/*
 * Sealed holder that tells a present value from an empty one, whose value reads null.
 */
package fr.ixvator.common

public sealed class Optional<out T>(public open val value: T?) {

    public data class Present<T> constructor(public override val value: T) : Optional<T>(value)

    public class Empty<T> : Optional<T>(null)
}
