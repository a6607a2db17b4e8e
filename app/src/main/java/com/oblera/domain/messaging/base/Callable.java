package com.oblera.domain.messaging.base;

/**
 * A computation without argument producing one result.
 */
public interface Callable<R> {

  R call();
}
