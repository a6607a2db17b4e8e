/*
 * Two distinct shared DashboardSearchMapperState instances, Standard and Alternate, with no fields
 * of their own.
 */
package app.dac7;

public final class Dac7Mode extends DashboardSearchMapperState {

    public static final Dac7Mode Standard = new Dac7Mode();

    public static final Dac7Mode Alternate = new Dac7Mode();
}
