/*
 * Carries an Ad, a Location and a Geometry to whoever shows the map screen. All three references
 * are set once in the constructor and exposed only through getters, with no null checks.
 */
package fr.ixvator.entities.event.navigation;

import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.carto.Geometry;

public class ShowMapFragmentEvent {

    private Ad mAd;
    private Location mLocation;
    private Geometry mGeometry;

    public ShowMapFragmentEvent(Ad ad, Location location, Geometry geometry) {
        mAd = ad;
        mLocation = location;
        mGeometry = geometry;
    }

    public Ad getAd() {
        return mAd;
    }

    public Location getLocation() {
        return mLocation;
    }

    public Geometry getGeometry() {
        return mGeometry;
    }

    @Override
    public String toString() {
        return "ShowMapFragmentEvent{" +
                "mAd=" + mAd +
                ", mLocation=" + mLocation +
                ", mGeometry=" + mGeometry +
                '}';
    }
}
