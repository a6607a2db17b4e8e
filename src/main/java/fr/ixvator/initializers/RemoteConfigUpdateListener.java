/*
 * Receives real-time remote config events. onUpdate activates the new values through
 * RemoteConfigAccess, and onError logs the failure code and stack trace at DEBUG level.
 */
package fr.ixvator.initializers;

import app.config8.BuildVariant;
import collections.ConversationSource;
import configupdate.ConfigUpdateCallback;
import configupdate.ConfigUpdateEvent;
import app.logging.LogLevel;
import logging.Logger2;
import app.logging.Logging;
import remoteconfig.RemoteConfigAccess;
import reporting.CrashReporter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.HashSet;

public final class RemoteConfigUpdateListener implements ConfigUpdateCallback {

    public final RemoteConfigInitializer.EntryPoint initializer;

    public RemoteConfigUpdateListener(RemoteConfigInitializer.EntryPoint initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        // Both messages use DEBUG and each is guarded by isLoggable, so the strings, including the
        // full stack trace, are built only when that level is enabled.
        LogLevel logLevel = LogLevel.DEBUG;
        Logger2.DEFAULT.getClass();
        Logger2 logger = Logging.logger;
        if (logger.isLoggable(logLevel)) {
            logger.log(logLevel, CrashReporter.getTag(this), "FirebaseRemoteConfig real-time update error " + error.getCode().name());
        }
        Logger2 logger2 = Logging.logger;
        if (logger2.isLoggable(logLevel)) {
            logger2.log(logLevel, CrashReporter.getTag(this), CrashReporter.stackTraceToString(error));
        }
    }

    @Override
    public final void onUpdate(ConfigUpdateEvent configUpdate) {
        BuildVariant buildVariant = BuildVariant.Release;
        // Details of the updated keys are only logged in debug builds.
        if (buildVariant == BuildVariant.Debug) {
            LogLevel logLevel = LogLevel.DEBUG;
            Logger2.DEFAULT.getClass();
            Logger2 logger = Logging.logger;
            if (logger.isLoggable(logLevel)) {
                // The key count is read through a cast to HashSet, so getUpdatedKeys must return a
                // HashSet here or this line throws ClassCastException.
                logger.log(logLevel, CrashReporter.getTag(configUpdate),
                        "FirebaseRemoteConfig real-time update #" + ((HashSet) configUpdate.getUpdatedKeys()).size() + " " + ConversationSource.take(configUpdate.getUpdatedKeys(), 10));
            }
        }
        // Activation sits outside the build-variant check, so it runs on every update in any
        // build, whether or not anything was logged.
        RemoteConfigAccess.getInstance().activate();
    }
}
