/*
 * Declares an interface that adds no members beyond those of DashboardStatsSource.
 */
package dalrotix;

public interface AdActionListener extends DashboardStatsSource {
}
