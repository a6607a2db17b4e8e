/*
 * Holds a search location made of an optional region, department, zip code, scope and city, and
 * carries it across a Parcel. It can also be deep-copied and turned into a label map through
 * getTealiumMap. Any field may be null, and isEmpty, the comparison helpers and the formatter all
 * check for that. The Parcel constructor reads region, department, zipCode, locationScope and city
 * in the order writeToParcel writes them, so both sides must change together.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.core.search.LocationScope;
import fr.ixvator.services.ReferenceService;

import java.util.HashMap;
import java.util.Map;

public class Location implements Parcelable, TealiumEntity, Cloneable {

	private Region region;
	private Department department;
	private String zipCode;
	private LocationScope locationScope;
	private City city;

	public Location() {

	}

	/**
	 * city is not set here and stays null until setCity is called.
	 */
	public Location(Region region, Department department, String zipCode, LocationScope locationScope) {
		this.region = region;
		this.department = department;
		this.zipCode = zipCode;
		this.locationScope = locationScope;
	}

	public Location(Parcel in) {
		this.region = in.readParcelable(Region.class.getClassLoader());
		this.department = in.readParcelable(Department.class.getClassLoader());
		this.zipCode = in.readString();
		this.locationScope = in.readParcelable(LocationScope.class.getClassLoader());
		this.city = in.readParcelable(City.class.getClassLoader());
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		Location cloneLocation = null;
		try {
			// super.clone copies references only, so region, department and city are replaced by
			// their own clones and the copy does not share them with the original; zipCode and
			// locationScope stay shared references. If a nested clone throws, the trace is printed
			// and the copy is returned as built so far, or null if super.clone failed.
			cloneLocation = (Location) super.clone();
			cloneLocation.setRegion((region != null) ? (Region) region.clone() : null);
			cloneLocation.setDepartment((department != null) ? (Department) department.clone() : null);
			cloneLocation.setZipCode(zipCode);
			cloneLocation.setLocationScope(locationScope);
			cloneLocation.setCity((city != null) ? (City) city.clone() : null);
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return cloneLocation;
	}

	public Region getRegion() {
		return region;
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public LocationScope getLocationScope() {
		return locationScope;
	}

	public void setLocationScope(LocationScope scope) {
		this.locationScope = scope;
	}

	public City getCity() {
		return city;
	}

	public void setCity(City city) {
		this.city = city;
	}

	/**
	 * Joins the city label and city zip code with a space, skipping null parts, then trims: label
	 * "Lyon" with zip "69001" gives "Lyon 69001", a label alone gives "Lyon", and no city gives an
	 * empty string. The location's own zipCode field is not used.
	 */
	public String getFormattedCityAndZipCode(){
		StringBuilder sb = new StringBuilder();

		if( city != null ){
			if( city.getLabel() != null ) {
				sb.append(city.getLabel()).append(" ");
			}
			if( city.getZipCode() != null ) {
				sb.append(city.getZipCode());
			}
		}

		return sb.toString().trim();
	}

	@Override
	public String toString() {
		return "Location{" + "region=" + region
                + ", department=" + department
                + ", zipCode='" + zipCode + '\''
                + ", locationScope=" + locationScope
                + ", city=" + city + '}';
	}
	public boolean isEmpty() {
		return ((region == null) && (department == null) && (zipCode == null) && (locationScope == null) && (city == null) );
	}

	/**
	 * Returns false when either side lacks a department; otherwise the two department ids are
	 * compared ignoring case.
	 */
	public boolean hasSameDepartment(Location location){
		return (    (location != null) &&
                    (location.getDepartment() != null) &&
                    (department != null)  &&
                    (department.getId().equalsIgnoreCase(location.getDepartment().getId()) )
		);
	}
	public boolean hasSameLocationScope(Location location){
		return (    (location != null) &&
                    (location.getLocationScope() != null) &&
                    (locationScope != null)  &&
                    (locationScope.equals(location.getLocationScope()) )
		);
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(region, 0);
		dest.writeParcelable(department, 0);
		dest.writeString(zipCode);
		dest.writeParcelable(locationScope, 0);
		dest.writeParcelable(city, 0);
	}

	public static final Creator<Location> CREATOR = new Creator<Location>() {
		public Location createFromParcel(Parcel in) {
			return new Location(in);
		}

		public Location[] newArray(int size) {
			return new Location[size];
		}
	};

	@Override
	public Map<String, String> getTealiumMap(ReferenceService referenceService) {
		// Keys are added only for parts that are set; a city adds both its label and its zip code,
		// while zipCode and locationScope are never included.
		Map<String, String> tealiumMap = new HashMap<String, String>();

		if (region != null) {
			tealiumMap.put("region", region.getLabel());
		}
		if (department != null) {
			tealiumMap.put("departement", department.getLabel());
		}
		if (city != null) {
			tealiumMap.put("city", city.getLabel());
			tealiumMap.put("cp", city.getZipCode());
		}

		return tealiumMap;
	}
}
