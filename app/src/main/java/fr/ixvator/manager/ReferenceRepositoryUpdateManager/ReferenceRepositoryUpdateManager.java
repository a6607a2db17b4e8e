/*
 * Runs a reference-data update as a state machine keyed by strings. Callers report each outcome to
 * process, which picks a transition from the current state. changeState then stores the new state
 * and posts the matching command event on the EventBus. The normal path goes from IDLE through the
 * version check, base data, ext data and options prices, then to finish, and drops back to IDLE. A
 * failed step parks in its own error state until RESUME reposts that step's command.
 */
package fr.ixvator.manager.ReferenceRepositoryUpdateManager;

import de.greenrobot.event.EventBus;

import fr.ixvator.entities.event.ReferenceRepositoryUpdateEvents;
import fr.ixvator.util.LBCLogger;

import java.util.Locale;

/**
 * Each instance keeps one run's progress in its own state, so every outcome of a run has to reach
 * the same instance.
 */
public class ReferenceRepositoryUpdateManager {

    private static final String TAG = ReferenceRepositoryUpdateManager.class.getSimpleName();

    /**
     * Supplied by the constructor and used only to post command events; this class never registers
     * on the bus, so outcomes come back only as strings passed to process.
     */
    private EventBus mEventBus;

    /**
     * Starts at IDLE and only ever holds the names passed to changeState; a value matching none of
     * the cases in process would make every later event fall through unhandled.
     */
    private String mState = "IDLE";

    public ReferenceRepositoryUpdateManager(final EventBus eventBus) {
        this.mEventBus = eventBus;
    }

    /**
     * Picks the transition by switching first on the current state, then on the event. For
     * example, START_CHECK_VERSION in IDLE posts CheckVersionEvent; CHECK_VERSION_OK then posts
     * DownloadBaseDataEvent; ERROR parks in ERROR_BASE_DATA with nothing posted; RESUME posts
     * DownloadBaseDataEvent again. A null event is logged as "null", then the String switch throws
     * NullPointerException.
     */
    public void process(final String updateEvent) {
        LBCLogger.d(TAG, String.format(Locale.FRENCH, "Receiving %s event in %s state", updateEvent, mState));
        switch (mState) {
            case "IDLE":
                // IDLE lists all nine event names, and only START_CHECK_VERSION starts a run; a
                // stray RESUME here is just logged.
                switch (updateEvent) {
                    // Start the process, changing the state makes the download and check be executed later
                    case "START_CHECK_VERSION":
                        changeState("PROGRESS_CHECK_VERSION");
                        break;

                    // Useless event in this state
                    case "CHECK_VERSION_OK":
                    case "UPDATE_LATER":
                    case "UPDATE_MANDATORY":
                    case "BASE_DATA_OK":
                    case "EXT_DATA_OK":
                    case "OPTIONS_PRICES_OK":
                    case "ERROR":
                    case "RESUME":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            case "PROGRESS_CHECK_VERSION":
                // RESUME is not listed in this or any other PROGRESS state, so it matches no case
                // and leaves only the "Receiving" log line. A repeated START_CHECK_VERSION is
                // logged and does not restart the check.
                switch (updateEvent) {
                    // Everything went fine, changing the state makes the download of base data executed later
                    case "CHECK_VERSION_OK":
                        changeState("PROGRESS_BASE_DATA");
                        break;

                    case "ERROR":
                        changeState("ERROR_CHECK_VERSION");
                        break;

                    // A mandatory update halts the download chain; nothing more is fetched until
                    // START_CHECK_VERSION repeats the check or UPDATE_LATER goes on to base data.
                    case "UPDATE_MANDATORY":
                        changeState("VERSION_UPDATE_MANDATORY");
                        break;

                    // Useless event in this state
                    case "UPDATE_LATER":
                    case "START_CHECK_VERSION":
                    case "BASE_DATA_OK":
                    case "EXT_DATA_OK":
                    case "OPTIONS_PRICES_OK":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            case "ERROR_CHECK_VERSION":
                // Error states list every event except START_CHECK_VERSION, which therefore falls
                // through silently; RESUME is the only way out and retries the step that failed.
                switch (updateEvent) {
                    case "RESUME":
                        changeState("PROGRESS_CHECK_VERSION");
                        break;

                    // Useless event in this state
                    case "UPDATE_LATER":
                    case "UPDATE_MANDATORY":
                    case "CHECK_VERSION_OK":
                    case "BASE_DATA_OK":
                    case "EXT_DATA_OK":
                    case "OPTIONS_PRICES_OK":
                    case "ERROR":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            case "PROGRESS_BASE_DATA":
                // ERROR is interpreted by the current state, so the same string lands in a
                // different error state at each step, and RESUME later retries exactly that step.
                switch (updateEvent) {
                    // Everything went fine, changing the state makes the download of ext data executed later
                    case "BASE_DATA_OK":
                        changeState("PROGRESS_EXT_DATA");
                        break;

                    case "ERROR":
                        changeState("ERROR_BASE_DATA");
                        break;

                    // Useless event in this state
                    case "UPDATE_LATER":
                    case "UPDATE_MANDATORY":
                    case "START_CHECK_VERSION":
                    case "CHECK_VERSION_OK":
                    case "EXT_DATA_OK":
                    case "OPTIONS_PRICES_OK":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            case "ERROR_BASE_DATA":
                switch (updateEvent) {
                    case "RESUME":
                        changeState("PROGRESS_BASE_DATA");
                        break;

                    // Useless event in this state
                    case "UPDATE_LATER":
                    case "UPDATE_MANDATORY":
                    case "CHECK_VERSION_OK":
                    case "BASE_DATA_OK":
                    case "EXT_DATA_OK":
                    case "OPTIONS_PRICES_OK":
                    case "ERROR":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            case "PROGRESS_EXT_DATA":
                switch (updateEvent) {
                    // Everything went fine, changing the state makes the download of options prices executed later
                    case "EXT_DATA_OK":
                        changeState("PROGRESS_OPTIONS_PRICES");
                        break;

                    case "ERROR":
                        changeState("ERROR_EXT_DATA");
                        break;

                    // Useless event in this state
                    case "UPDATE_LATER":
                    case "UPDATE_MANDATORY":
                    case "START_CHECK_VERSION":
                    case "CHECK_VERSION_OK":
                    case "BASE_DATA_OK":
                    case "OPTIONS_PRICES_OK":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            case "ERROR_EXT_DATA":
                switch (updateEvent) {
                    case "RESUME":
                        changeState("PROGRESS_EXT_DATA");
                        break;

                    // Useless event in this state
                    case "UPDATE_LATER":
                    case "UPDATE_MANDATORY":
                    case "CHECK_VERSION_OK":
                    case "BASE_DATA_OK":
                    case "EXT_DATA_OK":
                    case "OPTIONS_PRICES_OK":
                    case "ERROR":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            case "PROGRESS_OPTIONS_PRICES":
                // The last download step; its OK event leads to DOWNLOAD_FINISH, which changeState
                // clears back to IDLE before returning.
                switch (updateEvent) {
                    // Everything went fine, changing the state makes the download finished
                    case "OPTIONS_PRICES_OK":
                        changeState("DOWNLOAD_FINISH");
                        break;

                    case "ERROR":
                        changeState("ERROR_OPTIONS_PRICES");
                        break;

                    // Useless event in this state
                    case "UPDATE_LATER":
                    case "UPDATE_MANDATORY":
                    case "START_CHECK_VERSION":
                    case "CHECK_VERSION_OK":
                    case "BASE_DATA_OK":
                    case "EXT_DATA_OK":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            // mState holds DOWNLOAD_FINISH only inside changeState, between the assignment and the
            // reset to IDLE, so this case is reached only if process runs during delivery of
            // DownloadFinishEvent. RESUME there posts DownloadFinishEvent again and resets to IDLE
            // once more.
            case "DOWNLOAD_FINISH":
                switch (updateEvent) {
                    case "RESUME":
                        changeState("DOWNLOAD_FINISH");
                        break;

                    // Useless event in this state
                    case "UPDATE_LATER":
                    case "UPDATE_MANDATORY":
                    case "START_CHECK_VERSION":
                    case "CHECK_VERSION_OK":
                    case "BASE_DATA_OK":
                    case "EXT_DATA_OK":
                    case "OPTIONS_PRICES_OK":
                    case "ERROR":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            case "ERROR_OPTIONS_PRICES":
                // RESUME resends DownloadOptionsPricesEvent only; the version check and the base
                // and ext downloads done earlier are not repeated.
                switch (updateEvent) {
                    case "RESUME":
                        changeState("PROGRESS_OPTIONS_PRICES");
                        break;

                    // Useless event in this state
                    case "UPDATE_LATER":
                    case "UPDATE_MANDATORY":
                    case "CHECK_VERSION_OK":
                    case "BASE_DATA_OK":
                    case "EXT_DATA_OK":
                    case "OPTIONS_PRICES_OK":
                    case "ERROR":
                        logError(updateEvent, mState);
                        break;
                }

                break;

            case "VERSION_UPDATE_MANDATORY":
                // START_CHECK_VERSION repeats the version check from scratch, which may report
                // UPDATE_MANDATORY again.
                switch (updateEvent) {
                    case "START_CHECK_VERSION":
                        changeState("PROGRESS_CHECK_VERSION");
                        break;

                    // Continues as CHECK_VERSION_OK would have, so the rest of the chain runs the
                    // same as after a passed check.
                    case "UPDATE_LATER":
                        changeState("PROGRESS_BASE_DATA");
                        break;

                    // Useless event in this state
                    case "BASE_DATA_OK":
                    case "EXT_DATA_OK":
                    case "CHECK_VERSION_OK":
                    case "OPTIONS_PRICES_OK":
                    case "UPDATE_MANDATORY":
                    case "ERROR":
                        logError(updateEvent, mState);
                        break;
                }

                break;
        }
    }

    /**
     * Only writes a debug log; the state is left as it was, so an out-of-order event costs nothing
     * but this line.
     */
    private void logError(final String updateEvent, final String currentState) {
        LBCLogger.d(TAG, String.format("UpdateEvent %s should not happen on UpdateState %s", updateEvent, currentState));
    }

    /**
     * Entering a PROGRESS state, VERSION_UPDATE_MANDATORY or DOWNLOAD_FINISH posts exactly one
     * command event; entering an error state posts nothing.
     */
    private void changeState(final String newState) {
        LBCLogger.d(TAG, String.format(Locale.FRENCH, "Changing state to %s", newState));
        // The state is stored before posting so a subscriber that replies synchronously through
        // process is checked against the new state; posting first would have that reply judged
        // against the old state and logged as unexpected.
        this.mState = newState;
        switch (mState) {
            case "IDLE":
                // Rien à faire
                break;

            case "PROGRESS_CHECK_VERSION":
                mEventBus.post(new ReferenceRepositoryUpdateEvents.CheckVersionEvent());
                break;

            // Nothing is posted, so the machine stays idle here until a RESUME arrives through
            // process.
            case "ERROR_CHECK_VERSION":
                break;

            case "VERSION_UPDATE_MANDATORY":
                mEventBus.post(new ReferenceRepositoryUpdateEvents.UpdateMandatoryEvent());
                break;

            case "PROGRESS_BASE_DATA":
                mEventBus.post(new ReferenceRepositoryUpdateEvents.DownloadBaseDataEvent());
                break;

            case "ERROR_BASE_DATA":
                break;

            case "PROGRESS_EXT_DATA":
                mEventBus.post(new ReferenceRepositoryUpdateEvents.DownloadExtDataEvent());
                break;

            case "ERROR_EXT_DATA":
                break;

            case "PROGRESS_OPTIONS_PRICES":
                mEventBus.post(new ReferenceRepositoryUpdateEvents.DownloadOptionsPricesEvent());
                break;

            case "ERROR_OPTIONS_PRICES":
                break;

            // The finish notice goes out first and the reset follows in the same call, so when
            // this returns the manager is back in IDLE and a new START_CHECK_VERSION begins a
            // fresh run.
            case "DOWNLOAD_FINISH":
                mEventBus.post(new ReferenceRepositoryUpdateEvents.DownloadFinishEvent());
                mState = "IDLE";
                LBCLogger.d(TAG, String.format(Locale.FRENCH, "Reseting state to %s", mState));
                break;
        }
    }
}
