/*
 * Test returning true or false for one non-null value, as used by Optional.filter.
 */
package com.oblera.domain.messaging.base;

import io.reactivex.annotations.NonNull;

public interface Predicate<T> {

  boolean test(@NonNull T t);
}
