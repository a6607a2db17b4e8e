/*
 * Builds analytics CustomEvent objects for errors, section navigation, data updates and a notify
 * event. Each public factory names the event, adds its own attributes through putParameter, then
 * adds the shared device and version attributes through addGenericAttributes; the error factories
 * also add an optional error type and the exception message. Every key and value goes through
 * truncateIfNeeded, so none is longer than 99 characters. The events are only built and returned
 * here; sending them is left to the caller.
 */
package fr.ixvator.util;

import android.content.Context;
import android.os.Build;

import com.crashlytics.android.answers.CustomEvent;

import fr.ixvator.LBCApplication;
import fr.ixvator.entities.Version;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.ReferenceService;

public final class AnswersUtils {

    private AnswersUtils() {
        throw new UnsupportedOperationException();
    }

    public static CustomEvent createD1ErrorCustomEvent(final ReferenceService referenceService, final ErrorType errorType, final String excMessage) {
        final CustomEvent d1Event = new CustomEvent("OnError D1");

        addGenericAttributes(d1Event, referenceService);
        // A null message becomes an empty string because addLBCExceptionAttributes truncates it,
        // which calls length on it.
        addLBCExceptionAttributes(d1Event, errorType == null ? null : errorType, excMessage == null ? "" : excMessage);

        return d1Event;
    }

    public static CustomEvent createNetworkErrorCustomEvent(final ReferenceService referenceService, final String requestName, final LBCException lbcException) {
        final CustomEvent networkErrorEvent = new CustomEvent("Network error");

        putParameter(networkErrorEvent, "Command", requestName);

        addGenericAttributes(networkErrorEvent, referenceService);

        final String excMessage;
        final ErrorType errorType;

        // A missing exception still produces an event: the message becomes empty and no ErrorType
        // attribute is added.
        if (lbcException != null) {
            excMessage = lbcException.getMessage() != null ? lbcException.getMessage() : "";
            errorType = lbcException.getErrorType();
        } else {
            excMessage = "";
            errorType = null;
        }
        addLBCExceptionAttributes(networkErrorEvent, errorType, excMessage);

        return networkErrorEvent;
    }


    public static CustomEvent createDatabaseErrorCustomEvent(final ReferenceService referenceService, final String requestName, final LBCException lbcException) {
        final CustomEvent dbErrorEvent = new CustomEvent("Database error");

        putParameter(dbErrorEvent, "Command", requestName);

        addGenericAttributes(dbErrorEvent, referenceService);

        final String excMessage;
        final ErrorType errorType;

        // Same handling as the network error event; only the event name differs.
        if (lbcException != null) {
            excMessage = lbcException.getMessage() != null ? lbcException.getMessage() : "";
            errorType = lbcException.getErrorType();
        } else {
            excMessage = "";
            errorType = null;
        }

        addLBCExceptionAttributes(dbErrorEvent, errorType, excMessage);

        return dbErrorEvent;
    }

    public static CustomEvent createSectionNavigationCustomEvent(final ReferenceService referenceService, final String section, final boolean isUserLogged) {
        final CustomEvent eventNavigation = new CustomEvent("Sections");

        putParameter(eventNavigation, "Section", section);
        putParameter(eventNavigation, "User logged", Boolean.toString(isUserLogged));

        addGenericAttributes(eventNavigation, referenceService);

        return eventNavigation;
    }

    public static CustomEvent createLBCAppsDataCustomEvent(final ReferenceService referenceService, final boolean dataUpdateNeeded, final boolean isFirstDownload) {
        final CustomEvent updateEvent = new CustomEvent("LBC apps data update");

        putParameter(updateEvent, "Data update needed", Boolean.toString(dataUpdateNeeded));
        putParameter(updateEvent, "First download", Boolean.toString(isFirstDownload));

        addGenericAttributes(updateEvent, referenceService);

        return updateEvent;
    }

    public static CustomEvent createExtDataCustomEvent(final ReferenceService referenceService, final boolean dataUpdateNeeded, final boolean isFirstDownload) {
        final CustomEvent extDataUpdateEvent = new CustomEvent("Ext data update");

        putParameter(extDataUpdateEvent, "Data update needed", Boolean.toString(dataUpdateNeeded));
        putParameter(extDataUpdateEvent, "First download", Boolean.toString(isFirstDownload));

        addGenericAttributes(extDataUpdateEvent, referenceService);

        return extDataUpdateEvent;
    }

    public static CustomEvent createMediametrieCustomEvent(final ReferenceService referenceService) {
        final CustomEvent mUserGeneratingContent = new CustomEvent("Notify mediametrie");

        addGenericAttributes(mUserGeneratingContent, referenceService);

        return mUserGeneratingContent;
    }

    /**
     * Adds the Android SDK level and the environment to every event. The three version attributes
     * are added only when the reference service has a current version, and null version fields are
     * sent as empty strings. referenceService must be non-null, since it is dereferenced here and
     * in getEnvironment.
     */
    private static void addGenericAttributes(final CustomEvent event, final ReferenceService referenceService) {
        putParameter(event, "androidVersion", Integer.toString(Build.VERSION.SDK_INT));
        putParameter(event, "environment", getEnvironment(referenceService));

        final Version version = referenceService.getCurrentVersion();

        if (version != null) {
            putParameter(event, "applicationVersion", version.getApplicationVersion() != null ? version.getApplicationVersion() : "");
            putParameter(event, "apiVersion", version.getApiVersion() != null ? version.getApiVersion() : "");
            putParameter(event, "extDataVersion", version.getDataVersion() != null ? version.getDataVersion() : "");
        }

    }

    /**
     * Reads the environment from the application's configuration; when the service's context is
     * null or is not the application class, the attribute is an empty string.
     */
    private static String getEnvironment(final ReferenceService referenceService) {
        String environment = "";
        final Context context = referenceService.getContext();
        if (context != null && context instanceof LBCApplication) {
            environment = ((LBCApplication) context).getConfiguration().getEnvironnement();
        }

        return environment;
    }

    /**
     * ErrorType is recorded by its enum constant name and left out when null; the message must be
     * non-null.
     */
    private static void addLBCExceptionAttributes(final CustomEvent eventNetwork, final ErrorType erroType, final String message) {
        if (erroType != null) {
            putParameter(eventNetwork, "ErrorType", erroType.name());
        }

        putParameter(eventNetwork, "Exception message", truncateIfNeeded(message));
    }

    /**
     * Strings of 100 or more characters are cut to their first 99, so a 100-character key ends up
     * 99 long while a 99-character one is kept whole. The argument must be non-null.
     */
    private static String truncateIfNeeded(final String string) {
        String toTruncate = string;
        if (toTruncate.length() >= 100) {
            toTruncate = toTruncate.substring(0, 99);
        }

        return toTruncate;
    }

    /**
     * Both key and value are cut to at most 99 characters before they are attached as a custom
     * attribute.
     */
    private static void putParameter(final CustomEvent customEvent, final String key, final String value) {
        customEvent.putCustomAttribute(truncateIfNeeded(key), truncateIfNeeded(value));
    }
}
