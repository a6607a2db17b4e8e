package app.config4;

import android.content.Context;
import app.bookmarks.ui.CompositeHelper;
import app.consent.ConsentStore;

/**
 * Accessors a crash reporter needs: logger, context, consent store, settings and core.
 */
public interface CrashReporter {
    CompositeHelper getLogger();

    Context getContext();

    ConsentStore getConsentStore();

    ParcelSerializer getSettings();

    PeriodPosition getCore();
}
