package com.oblera.domain.messaging.base;

/**
 * Function of one argument producing one result.
 */
public interface Function<T, R> {

  R apply(T t);
}
