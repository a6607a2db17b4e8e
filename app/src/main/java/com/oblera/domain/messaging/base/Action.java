package com.oblera.domain.messaging.base;

/**
 * A callback without argument, used by Optional.
 */
public interface Action {

  void run();
}
