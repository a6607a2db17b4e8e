/*
 * Holds one shared AreaCode constant built from fixed values for France.
 */
package app.coroutines12;

import areacode2.AreaCode;

public abstract class FranceCountry {

    public static final AreaCode FRANCE = new AreaCode("FR", 33, "\ud83c\uddeb\ud83c\uddf7", "France");
}
