package app.deposit.state;

/**
 * Section variant of ContentState; it declares no members of its own.
 */
public interface SectionState extends ContentState {
}
