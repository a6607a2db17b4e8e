/*
 * Two load states, with RETRYING declared first and IDLE second.
 */
package paging;

public enum LoadState {
    RETRYING,
    IDLE;
}
