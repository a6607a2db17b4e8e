/*
 * Callback that takes one non-null value and returns nothing.
 */
package com.oblera.domain.messaging.base;

import io.reactivex.annotations.NonNull;

public interface Consumer<T> {

  void accept(@NonNull T t);
}
