/*
 * Gives the device's wall-clock time, which follows manual clock changes.
 */
package com.oblera.domain.messaging.base.time;

/**
 * The device clock.
 */
public class SystemTimeProvider implements TimeProvider {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
