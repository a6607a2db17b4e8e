/*
 * A Result implementation that, like ErrorResult, is constructed from a Throwable.
 */
package account.repository.entities

public class FailureResult(
  throwable: Throwable,
) : Result
