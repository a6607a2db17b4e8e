/*
 * Feeds a location spinner from a flat list of labels built by initSelf: the current region, an
 * optional neighbor entry, the whole country, an optional around-me entry, then a department
 * header and the region's departments. getItem turns a position back into a new Location with a
 * scope, and getIndexForLocation does the reverse. Both rely on the same fixed first positions,
 * whose meaning shifts by one when neighbor regions are present. mDepartmentIndex links department
 * labels to their objects for the department rows. A location given to setLocation changes the
 * labels only after notifyDataSetChanged rebuilds them.
 */
package fr.ixvator.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.ixvator.R;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.Region;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationAdapter extends AbstractLBCSpinnerAdapter {

    private Location mLocation;
    /**
     * Maps each department label added by initSelf to its Department, so getItem can resolve a
     * department row from its label; a label missing from the map, such as the header, yields
     * null.
     */
    private Map<String, Department> mDepartmentIndex;
    /**
     * Spinner rows in display order; getCount, getView and getItem all index into it, so its order
     * must match the fixed positions used in getItem and getIndexForLocation.
     */
    private List<String> mLocationLabelsList;
    private boolean mIsGeoSearchEnabled;
    /**
     * Only its emptiness is read here; it decides whether position 1 is the neighbor entry and
     * whether the around-me row sits at position 2 or 3.
     */
    private List<String> mNearRegions;
    private boolean mIsSavedSearchMode;

    private String mNeighborArea;
    private String mNeighborDepartment;
    private String mWholeCountry;
    private String mAroundMe;
    private String mDepartmentHeader;

    public LocationAdapter(Location location, Context context, List<String> nearRegions, boolean isGeoSearchEnabled, boolean isSavedSearchMode) {
        super(context);
        mLocation = location;
        mDepartmentIndex = new HashMap<>();
        mNearRegions = nearRegions;
        mIsGeoSearchEnabled = isGeoSearchEnabled;
        mIsSavedSearchMode = isSavedSearchMode;

        mNeighborArea = context.getString(R.string.neighbor_area);
        mNeighborDepartment = context.getString(R.string.neighbor_department);
        mWholeCountry = context.getString(R.string.your_country);
        mAroundMe = context.getString(R.string.around_me);
        mDepartmentHeader = context.getString(R.string.by_departments);

        // Runs last because it reads the location, the flags and the label strings assigned above.
        initSelf();
    }

    /**
     * Starts a new label list on every call. Example: a region with departments A and B, no
     * department in the location, non-empty neighbor regions and geo search on gives [region,
     * neighbor area, whole country, around me, header, A, B], so A sits at position 5.
     */
    private void initSelf() {
        mLocationLabelsList = new ArrayList<>();

        // Add Close Department, Which is the User department (if any)
        if (mLocation != null) {

            Region region = mLocation.getRegion();
            if (region != null) {
                mLocationLabelsList.add(region.getLabel());
            }

            // If Department is not specified then it means that its the user neighbor area
            if (mLocation.getDepartment() == null) {
                // Neighbor area should be available only if neighbor departments are available
                if (!CollectionUtils.isEmpty(mNearRegions)) {
                    mLocationLabelsList.add(mNeighborArea);
                }
            } else {
                // With a department set, the neighbor-department label is added only when
                // neighbor regions are available, matching the positions used by getItem.
                if (!CollectionUtils.isEmpty(mNearRegions)) {
                    mLocationLabelsList.add(mNeighborDepartment);
                }
            }
        }

        // Add country
        mLocationLabelsList.add(mWholeCountry);

        // Add "Around me", only available with geolocation search
        // And saved search
        if (mIsGeoSearchEnabled || mIsSavedSearchMode) {
            mLocationLabelsList.add(mAroundMe);
        }

        // Add Departments
        if (mLocation != null) {
            Region region = mLocation.getRegion();
            if (region != null) {
                // Each department label is both shown and indexed; two departments with the same
                // label would keep only the later one in the map.
                Department[] departments = mLocation.getRegion().getDepartments();
                if (departments != null) {
                    // Add the header
                    mLocationLabelsList.add(mDepartmentHeader);
                    // Add each department
                    int departmentsCount = departments.length;
                    Department department;
                    String label;
                    for (int i = 0; i < departmentsCount; i++) {
                        department = departments[i];
                        label = department.getLabel();
                        mLocationLabelsList.add(label);
                        mDepartmentIndex.put(label, department);
                    }
                }
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Marks the around-me row as type 1 so getDropDownView inflates the location layout for
        // it; every other row is type 0.
        return (isGeolocationPosition(position) && (mIsGeoSearchEnabled || mIsSavedSearchMode)) ? 1 : 0;
    }

    @Override
    public int getCount() {
        return mLocationLabelsList.size();
    }

    @Override
    public Location getItem(int position) {
        Location selectedLocation;
        switch (position) {
            case 0:
                // The whole region
                selectedLocation = new Location(getRegionFromLocation(mLocation), null, getZipCodeFromLocation(mLocation), LocationScope.SPECIFIC);
                break;
            case 1:
                // Without neighbor regions, position 1 is the whole-country row and keeps the
                // current department; with them it is the neighbor row.
                if (CollectionUtils.isEmpty(mNearRegions)) {
                    // "Whole country"
                    selectedLocation = new Location(getRegionFromLocation(mLocation), getDepartmentFromLocation(mLocation), getZipCodeFromLocation(mLocation), LocationScope.GLOBAL);
                } else {
                    // "Close area"
                    selectedLocation = new Location(getRegionFromLocation(mLocation), getDepartmentFromLocation(mLocation), getZipCodeFromLocation(mLocation), LocationScope.NEIGHBORING);
                }
                break;
            case 2:
                // Position 2 is around me only when no neighbor row pushes it down to position 3.
                if (CollectionUtils.isEmpty(mNearRegions)) {
                    // "Around me"
                    selectedLocation = null;
                } else {
                    // "Whole country"
                    selectedLocation = new Location(getRegionFromLocation(mLocation), null, getZipCodeFromLocation(mLocation), LocationScope.GLOBAL);
                }
                break;
            case 3:
                // "Around me"
                selectedLocation = null;
                break;
            default:
                // "one of the departments"
                selectedLocation = new Location(getRegionFromLocation(mLocation), mDepartmentIndex.get(mLocationLabelsList.get(position)), getZipCodeFromLocation(mLocation), LocationScope.SPECIFIC);
                break;
        }
        return selectedLocation;
    }

    private Region getRegionFromLocation(Location location) {
        return location != null ? location.getRegion() : null;
    }

    private Department getDepartmentFromLocation(Location location) {
        return location != null ? location.getDepartment() : null;
    }

    private String getZipCodeFromLocation(Location location) {
        return location != null ? location.getZipCode() : null;
    }

    /**
     * Returns the position in the Adapter, which corresponds to the Location passed.
     * If no matching entry can be found, or if the Location passed is null,
     * then this function returns -1.
     *
     * @param location the location we want to have position.
     * @return the position of the location passed in the adapter
     */
    public int getIndexForLocation(Location location) {

        // Stays -1 when location is null, and indexOf below also returns -1 for a label that is
        // not in the list.
        int selectedPosition = -1;

        if (location != null) {
            // Check first if the scope is not related
            // to the location itself but to close area or whole country
            LocationScope locationScope = location.getLocationScope();

            // If NO neighbor department
            if (CollectionUtils.isEmpty(mNearRegions)) {
                if (locationScope == LocationScope.GLOBAL) {
                    selectedPosition = 1;
                }
            } else {
                // If there is neighbor departments
                if (locationScope == LocationScope.NEIGHBORING) {
                    selectedPosition = 1;
                } else if (locationScope == LocationScope.GLOBAL) {
                    selectedPosition = 2;
                }
            }

            // Any other scope falls back to finding the location's label in mLocationLabelsList.
            if (selectedPosition != 1 && selectedPosition != 2) {

                String searchedEntry = "";

                Region region = location.getRegion();
                if (region != null) {
                    searchedEntry = region.getLabel();
                }

                // Checked after the region, so a department label wins over the region label when
                // both are set.
                Department department = location.getDepartment();
                if (department != null) {
                    searchedEntry = department.getLabel();
                }

                selectedPosition = mLocationLabelsList.indexOf(searchedEntry);
            }
        }

        return selectedPosition;
    }

    /**
     * Only stores the location: getItem reads the new one at once, while the labels keep
     * describing the previous one until notifyDataSetChanged calls initSelf again.
     */
    public void setLocation(Location location) {
        mLocation = location;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class ViewHolder {

        TextView mItemLabel;

        ViewHolder(View view) {
            mItemLabel = (TextView) view;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A recycled view brings back the holder stored in its tag, so the TextView cast happens
        // only once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (isDepartmentHeader(mLocationLabelsList.get(position))) {
            holder.mItemLabel.setBackgroundColor(Color.DKGRAY);
            holder.mItemLabel.setTextColor(Color.WHITE);
        }

        holder.mItemLabel.setText(mLocationLabelsList.get(position));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored, and a new view is inflated on every call, chosen by the row's
        // view type.
        ViewHolder holder = null;

        final int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_spinner_dropdown_item, parent, false);
                holder = new LocationAdapter.ViewHolder(convertView);
                break;
            case 1:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_location_dropdown_item, parent, false);
                // In the type 1 layout the label is the child with id root, not the inflated view
                // itself.
                holder = new LocationAdapter.ViewHolder(convertView.findViewById(R.id.root));
                break;
        }

        // Header styling applies only to type 0 rows, since the around-me row is never the header.
        if (viewType == 0 && isDepartmentHeader(mLocationLabelsList.get(position))) {
            holder.mItemLabel.setBackgroundColor(Color.DKGRAY);
            holder.mItemLabel.setTextColor(Color.WHITE);
        }

        holder.mItemLabel.setText(mLocationLabelsList.get(position));

        return convertView;
    }

    /**
     * Any label containing a double dash, department names included, gets the header styling in
     * both getView and getDropDownView.
     */
    private boolean isDepartmentHeader(String label) {
        return label.contains("--");
    }

    private boolean isGeolocationPosition(int position) {
        // The around-me row is at position 3 when the neighbor entry fills position 1, and at
        // position 2 otherwise.
        return hasHeader() ? position == 3 : position == 2;
    }

    private boolean hasHeader() {
        return mNearRegions != null && !mNearRegions.isEmpty();
    }

    @Override
    public void notifyDataSetChanged() {
        // The list is rebuilt before the super call, so observers notified inside it see the
        // new labels.
        initSelf();
        super.notifyDataSetChanged();
    }
}
