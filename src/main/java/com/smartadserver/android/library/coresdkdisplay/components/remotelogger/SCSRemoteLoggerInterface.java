/*
 * Defines a remote logger. The generateLog overloads build an SCSRemoteLog from a tag, a required
 * level, and either up to three messages or two messages plus log nodes. The log method takes a
 * built log together with its nodes. The remaining methods configure the logger from a remote
 * config, replace the endpoint, set four sampling rates and set a minimum level.
 */
package com.smartadserver.android.library.coresdkdisplay.components.remotelogger;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.coresdkdisplay.components.remoteconfig.SCSRemoteConfig;
import com.smartadserver.android.library.coresdkdisplay.components.remotelogger.node.SCSLogNode;

import java.util.List;

public interface SCSRemoteLoggerInterface {

    SCSRemoteLog generateLog(String tag, @NonNull SCSRemoteLog.LogLevel logLevel);

    SCSRemoteLog generateLog(String tag, @NonNull SCSRemoteLog.LogLevel logLevel, String message);

    SCSRemoteLog generateLog(String tag, @NonNull SCSRemoteLog.LogLevel logLevel, String message, String message2);

    SCSRemoteLog generateLog(String tag, @NonNull SCSRemoteLog.LogLevel logLevel, String message, String message2, String message3);

    SCSRemoteLog generateLog(String tag, @NonNull SCSRemoteLog.LogLevel logLevel, String message, String message2, List<SCSLogNode> nodes);

    void log(@NonNull SCSRemoteLog remoteLog, List<SCSLogNode> nodes);

    void configureFromRemoteConfig(SCSRemoteConfig.LoggerConfig loggerConfig);

    void updateEndPoint(@NonNull String endPoint);

    /**
     * The rates are boxed Integers, so any of them may arrive as null.
     */
    void updateSamplingRates(Integer firstSamplingRate, Integer secondSamplingRate,
                             Integer thirdSamplingRate, Integer fourthSamplingRate);

    void setMinimumLogLevel(@NonNull SCSRemoteLog.LogLevel minimumLogLevel);
}
