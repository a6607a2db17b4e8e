/*
 * Receives runtime exceptions from the Optimizely SDK as an error listener and writes each one to
 * the shared logger at ERROR level. Each exception is wrapped in a HoustonError and described
 * through CrashReporter, under a tag taken from this object.
 */
package com.fenlelia.libraries.experiments;

import com.optimizely.ab.OptimizelyRuntimeException;

import crash.CrashReporter;
import app.logging.LogLevel;
import logging.Logger;
import app.logging.Logging;

public final class ExperimentErrorLogger implements errors2.ErrorListener {

    /**
     * Shared singleton that the SDK can be given as its listener.
     */
    public static final ExperimentErrorLogger INSTANCE = new ExperimentErrorLogger();

    @Override
    public final void onError(OptimizelyRuntimeException optimizelyRuntimeException) {
        LogLevel logLevel = LogLevel.ERROR;
        Logger.DEFAULT.getClass();
        Logger logger = Logging.logger;
        // The level check comes first so the wrapper and its description are built only when ERROR
        // messages are kept.
        if (logger.isLoggable(logLevel)) {
            logger.log(logLevel, CrashReporter.tagOf(this), CrashReporter.describe(new HoustonErrorHandler$HoustonError(optimizelyRuntimeException)));
        }
    }
}
