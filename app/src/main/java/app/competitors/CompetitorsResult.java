package app.competitors;

/**
 * The state of a pro ad's competitors list (e.g. {@link CompetitorsSuccess}).
 */
public interface CompetitorsResult {
}
