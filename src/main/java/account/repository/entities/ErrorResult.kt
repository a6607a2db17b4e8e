/*
 * A Result implementation that is constructed from a Throwable.
 */
package account.repository.entities

public class ErrorResult(
  throwable: Throwable,
) : Result
