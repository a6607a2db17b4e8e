package app.searchlocation;

/**
 * Empty interface with no members, giving implementers a common type.
 */
public interface LocationSearchContract {
}
