/*
 * Produces the map shapes for an ad. An ad not flagged as a shape gets a single point shape from
 * its latitude and longitude. Otherwise, if a zipcode or a city is present, the city is normalised
 * and sent with the zipcode to ShapeRepository, and ShapeMapper converts the returned API shape.
 * An ad with neither yields an error Single.
 */
package fr.ixvator.usecases.ad.location;

import androidx.annotation.NonNull;

import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.locationmap.mappers.ShapeMapper;
import fr.ixvator.locationmap.models.Shape;
import fr.ixvator.repositories.shape.ShapeRepository;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

import javax.inject.Singleton;

@Singleton
public class FindAdLocationUseCase {
    @NonNull
    private final ShapeRepository mShapeRepository;

    public FindAdLocationUseCase(@NonNull ShapeRepository shapeRepository) {
        this.mShapeRepository = shapeRepository;
    }

    @NonNull
    public Single<List<Shape>> findAdLocation(@NonNull Ad ad) {
        String zipcode = ad.getZipcode();
        String city = ad.getCity();
        if (!ad.isShape()) {
            return Single.just(Shape.generatePointShape(ad.getLatitude(), ad.getLongitude()));
        } else if (!StringUtils.isNullOrEmpty(zipcode) || !StringUtils.isNullOrEmpty(city)) {
            // Drop the last word of the city name before looking up its shape
            if (city == null) {
                city = "";
            }
            // For example, "Aix en Provence" becomes "Aix en" and then "aix en". A single-word
            // city such as "Paris" has no space and stays whole. A null city becomes "".
            int lastSpace = city.lastIndexOf(' ');
            if (lastSpace != -1) {
                city = city.substring(0, lastSpace);
            }
            // Using Locale.FRANCE keeps the lowercasing independent of the device locale.
            city = city.toLowerCase(Locale.FRANCE);
            return retrieveShape(city, zipcode);
        } else {
            return Single.error(new Throwable("Ad has neither a position nor a shape to display"));
        }
    }


    @NonNull
    private Single<List<Shape>> retrieveShape(@NonNull String city, @NonNull String zipcode) {
        return mShapeRepository.retrieveShape(city, zipcode)
                .map(shapeApiResponse -> ShapeMapper.map(shapeApiResponse.getApiShape()));
    }

}
