/*
 * Stateless search event exposed as one shared INSTANCE; it carries no data.
 */
package app.search;

public final class ClearSearchForm extends SearchEvent {
    public static final ClearSearchForm INSTANCE = new ClearSearchForm();
}
