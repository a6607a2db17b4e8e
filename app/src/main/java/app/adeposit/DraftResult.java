package app.adeposit;

/**
 * The result of a draft ad operation (e.g. {@link DefaultImplHolder}).
 */
public interface DraftResult {
}
