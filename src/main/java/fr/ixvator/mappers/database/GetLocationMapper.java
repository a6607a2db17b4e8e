/*
 * Turns each cursor row into a Location holding a City, its zip code, a Region and, when possible,
 * a Department. The region and department columns hold ids: the region is resolved through the
 * injected ReferenceService, and the department is then resolved through that region.
 */
package fr.ixvator.mappers.database;

import android.database.Cursor;

import fr.ixvator.entities.City;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.Region;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for locations.
 */
public class GetLocationMapper extends AbstractDatabaseResultMapper<List<Location>> {

    private final ReferenceService mReferenceService;

    public GetLocationMapper(final ReferenceService referenceService) {
        mReferenceService = referenceService;
    }

    @Override
    protected List<Location> process(final Cursor cursor) throws LBCException {
        List<Location> locations = new ArrayList<Location>();
        while (cursor.moveToNext()) {
            Location location = new Location();

            String label = cursor.getString(cursor.getColumnIndex("name"));
            String zipcode = cursor.getString(cursor.getColumnIndex("zipcode"));
            City city = new City(label, zipcode);
            location.setCity(city);

            String regionId = cursor.getString(cursor.getColumnIndex("region"));
            String departmentId = cursor.getString(cursor.getColumnIndex("department"));

            // The row's region id is looked up as a Region through the reference service.
            Region region = mReferenceService.findById(Region.class, regionId);
            location.setRegion(region);

            Department[] departments = region.getDepartments();
            // The department is only looked up when the region has departments; otherwise this
            // mapper sets no department on the Location.
            if (!ArrayUtils.isEmpty(departments)) {
                // The row's department value is matched against the region's ad insertion ids.
                Department department = region.getDepartmentByAdInsertionId(departmentId);
                location.setDepartment(department);
            }

            // The zip code is stored both in the City and directly on the Location.
            location.setZipCode(zipcode);
            locations.add(location);
        }
        return locations;
    }

}
