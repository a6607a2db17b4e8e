/*
 * Supplies a factory method that wraps the given Context in a new ContextHolder, and the AppHelper
 * argument plays no part in the result.
 */
package ixbevel.messages;

import android.content.Context;

import app.inject.Factory;

import app.splash.AppHelper;

public abstract class ContextHolderFactory implements Factory {
    public static ContextHolder create(AppHelper provider, Context context) {
        return new ContextHolder(context);
    }
}
