/*
 * Declares one no-argument method, h, that returns an untyped Object.
 */
package com.optimizely.ab.android.shared;

public interface b
{
    Object  h();
}
