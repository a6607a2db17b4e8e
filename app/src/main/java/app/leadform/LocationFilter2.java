/*
 * Empty interface that only narrows SearchFilter, adding no members.
 */
package app.leadform;

public interface LocationFilter2 extends SearchFilter {
}
