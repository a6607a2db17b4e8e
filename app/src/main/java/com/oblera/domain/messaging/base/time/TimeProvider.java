package com.oblera.domain.messaging.base.time;

/**
 * The current time in milliseconds since the epoch; an interface so that tests can fix it.
 */
public interface TimeProvider {
    long getTime();
}
