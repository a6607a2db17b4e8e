/*
 * Holds the criteria of a simple ad search (ad type, location, keywords, advertiser filters, sort
 * order, radius and optional coordinates) and carries them through Gson via the SerializedName
 * keys, Android parcels and cloning. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, after the superclass part, so the two must always be changed
 * together. getTealiumMap flattens the criteria into string pairs for tracking. getLocationLabel
 * builds a display label and appends a sub category only for AdvancedSearchCriteria.
 */
package fr.ixvator.entities.search;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.R;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.TealiumEntity;
import fr.ixvator.entities.carto.ParcelableLatLng;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.services.ReferenceService;

import java.util.HashMap;
import java.util.Map;

public class SimpleSearchCriteria extends SearchCriteria implements
		Parcelable, TealiumEntity, Cloneable {

	@SerializedName("adType")
	protected OldAdType adType;

	@SerializedName("location")
	protected Location location;

	@SerializedName("titleOnly")
	private boolean titleOnly;

	@SerializedName("keywords")
	private String keywords;

	@SerializedName("companyAd")
	private boolean companyAd;

	@SerializedName("privateAd")
	private boolean privateAd;

	@SerializedName("sortType")
	private SortType sortType;

	/**
	 * Kept as a string and null until set; it only reaches the tracking map when latLng is also
	 * set.
	 */
	@SerializedName("radius")
	protected String radius = null;

	/**
	 * A non-null value is what marks these criteria as a geo search, see isGeoSearchCriteria.
	 */
	@SerializedName("latLng")
	private ParcelableLatLng latLng;

	public SimpleSearchCriteria() {
		super();
	}

	public SimpleSearchCriteria(Parcel src) {
		// Superclass fields come first, matching super.writeToParcel; each boolean below is one
		// byte where 1 means true and anything else false.
		super(src);
		adType = (OldAdType) src.readParcelable(OldAdType.class.getClassLoader());
		location = (Location) src.readParcelable(Location.class.getClassLoader());
		titleOnly = src.readByte() == 1;
		keywords = src.readString();
		companyAd = src.readByte() == 1;
		privateAd = src.readByte() == 1;
		sortType = (SortType) src.readParcelable(SortType.class.getClassLoader());
		// page sits at this position in writeToParcel too, so this read must stay between sortType
		// and radius.
		page = src.readInt();
		radius = src.readString();
		latLng = (ParcelableLatLng) src.readParcelable(ParcelableLatLng.class.getClassLoader());
	}

	public SimpleSearchCriteria(OldAdType adType, Location location,
			boolean titleOnly, String keywords, boolean companyAd, boolean privateAd,
			SortType sortType, int page) {
		super(page);
		this.adType = adType;
		this.location = location;
		this.titleOnly = titleOnly;
		this.keywords = keywords;
		this.companyAd = companyAd;
		this.privateAd = privateAd;
		this.sortType = sortType;
		this.page = page;
	}

	@Override
	public Object clone() {
		SimpleSearchCriteria clone = null;
		try {
			// super.clone gives a shallow copy; location and latLng are then replaced by their own
			// clones so edits to the copy's location or coordinates do not reach this object,
			// while adType and sortType stay shared references.
			clone = (SimpleSearchCriteria) super.clone();
			clone.setAdType(adType);
			clone.setLocation(location != null ? (Location) location.clone() : null);
			clone.setRadius(radius);
			clone.setLatLng(latLng != null ? (ParcelableLatLng) latLng.clone() : null);
			clone.setTitleOnly(titleOnly);
			clone.setKeywords(keywords);
			clone.setCompanyAd(companyAd);
			clone.setPrivateAd(privateAd);
			clone.setSortType(sortType);
		} catch (CloneNotSupportedException e) {
			// On failure the stack trace is printed and null is returned, so callers get null
			// rather than an exception.
			e.printStackTrace();
		}
		return clone;
	}

	public OldAdType getAdType() {
		return adType;
	}

	public void setAdType(OldAdType adType) {
		this.adType = adType;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public boolean isTitleOnly() {
		return titleOnly;
	}

	public void setTitleOnly(boolean titleOnly) {
		this.titleOnly = titleOnly;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public boolean isCompanyAd() {
		return companyAd;
	}

	public void setCompanyAd(boolean companyAd) {
		this.companyAd = companyAd;
	}

	public boolean isPrivateAd() {
		return privateAd;
	}

	public void setPrivateAd(boolean privateAd) {
		this.privateAd = privateAd;
	}

	public SortType getSortType() {
		return sortType;
	}

	public void setSortType(SortType sortType) {
		this.sortType = sortType;
	}

	/**
	 * @return the radius
	 */
	public String getRadius() {
		return radius;
	}

	/**
	 * @param radius
	 *            the radius to set
	 */
	public void setRadius(String radius) {
		this.radius = radius;
	}

	/**
	 * @return the latLng
	 */
	public ParcelableLatLng getLatLng() {
		return latLng;
	}

	/**
	 * @param latLng
	 *            the latLng to set
	 */
	public void setLatLng(ParcelableLatLng latLng) {
		this.latLng = latLng;
	}

	/**
	 * Only the presence of coordinates decides this; a radius alone does not make a geo search.
	 */
	public boolean isGeoSearchCriteria() {
		return latLng != null;
	}

	@Override
	public String toString() {
		return "SimpleSearchCriteria [adType=" + adType + ", location=" + location + ", titleOnly=" + titleOnly + ", keywords=" + keywords + ", companyAd=" + companyAd + ", privateAd=" + privateAd + ", sortType="
				+ sortType + ", page=" + page + ", pivot=" + pivot + ", listInsertionMode=" + listInsertionMode + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Write order must mirror the Parcel constructor field by field; nested parcelables are
		// written with flags 0.
		dest.writeParcelable(adType, 0);
		dest.writeParcelable(location, 0);
		dest.writeByte((byte) (titleOnly ? 1 : 0));
		dest.writeString(keywords);
		dest.writeByte((byte) (companyAd ? 1 : 0));
		dest.writeByte((byte) (privateAd ? 1 : 0));
		dest.writeParcelable(sortType, 0);
		dest.writeInt(page);
		dest.writeString(radius);
		dest.writeParcelable(latLng, 0);
	}

	/**
	 * Android looks up this static field to rebuild instances, and it delegates to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<SimpleSearchCriteria> CREATOR = new Parcelable.Creator<SimpleSearchCriteria>() {
		@Override
		public SimpleSearchCriteria createFromParcel(Parcel source) {
			return new SimpleSearchCriteria(source);
		}

		@Override
		public SimpleSearchCriteria[] newArray(int size) {
			return new SimpleSearchCriteria[size];
		}
	};

	/**
	 * Return the location label of the given criteria, followed by its sub category if any.
	 * @param searchCriteria SearchCriteria
	 * @return String, empty if there is no location
	 */
	public static String getLocationLabel(Resources resources, SimpleSearchCriteria searchCriteria) {
		// Stays empty when the criteria or its location is null.
		String label = "";
		if (searchCriteria != null && searchCriteria.getLocation() != null) {

			Location location = searchCriteria.getLocation();
			// GLOBAL scope uses the country string resource; any other scope uses the region
			// label, so such a location needs a non-null region.
			if (LocationScope.GLOBAL.equals(location.getLocationScope())) {
				label = resources.getString(R.string.location_france);
			} else {
				label = location.getRegion().getLabel();
			}

			// Only advanced search criteria handle a sub category
			if ((searchCriteria instanceof AdvancedSearchCriteria) && (((AdvancedSearchCriteria) searchCriteria).getCategory() != null)) {
				// For example a region label "Alsace" with a category named "Cars" gives
				// "Alsace/sub:Cars".
				label += "/sub:" + ((AdvancedSearchCriteria) searchCriteria).getCategory().getName();
			}
		}
		return label;
	}

	@Override
	public Map<String, String> getTealiumMap(ReferenceService referenceService) {
		Map<String, String> search = new HashMap<>();
		search.put("search", keywords);
		if (location != null) {
			// The location adds its own tracking entries when one is set.
			search.putAll(location.getTealiumMap(referenceService));
		}
		// Only OFFER or LET give "offre"; any other value, including null, gives "demande".
		search.put("ad_type", (OldAdType.OFFER.equals(adType) || OldAdType.LET.equals(adType)) ? "offre" : "demande");
		// The key is left out only when both flags are true; companyAd true with privateAd false
		// gives "pro", and companyAd false gives "part", including when both flags are false.
		if (!privateAd || !companyAd) {
			search.put("offres", companyAd ? "pro" : "part");
		}
		search.put("title_only", titleOnly ? "1" : "0");
		// "1" only for SORT_BY_PRICE; a null sort type gives "0".
		search.put("sort_price", SortType.SORT_BY_PRICE.equals(sortType) ? "1" : "0");
		if (isGeoSearchCriteria()) {
			// The radius value may be null here, which HashMap accepts.
			search.put("rayonkm", radius);
			search.put("latitude", Double.toString(latLng.getLatitude()));
			search.put("longitude", Double.toString(latLng.getLongitude()));
		}
		return search;
	}

}
