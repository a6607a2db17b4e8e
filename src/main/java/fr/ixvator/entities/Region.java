/*
 * Models a region with an id from IdentifiedEntity, a label, a channel and its departments. It
 * finds departments by id, by department code, or by the first two characters of a city's zip
 * code. It is carried across a Parcel in the order id, label, departments, channel, and the Parcel
 * constructor must read them in that same order. clone copies each department, so the copy's array
 * can be changed without touching the original.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

public class Region extends IdentifiedEntity implements Parcelable, Cloneable {
	private String label;
	private String channel;
	private Department[] departments;
	
	public Region(String id, String label, String channel, Department... departments) {
		this.setId(id);
		this.label = label;
		this.departments = departments;
		this.channel = channel;
	}
	
	public Region(Parcel in) {
		this.setId(in.readString());
		this.label = in.readString();
		// The Object[] argument selects the private overload, which copies the elements into a
		// Department[] because readArray does not return a typed array.
		this.setDepartments((Object[])in.readArray(Department.class.getClassLoader()));
		this.channel = in.readString();
	}
	
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Department[] getDepartments() {
		return departments;
	}

	/**
	 * Returns the first department whose id matches idDept ignoring case, or null when none
	 * matches or departments is null.
	 */
	public Department getDepartmentById(String idDept) {
		Department result = null;
		if( departments != null ){
			for( Department currentDepartment : departments ){
				if( currentDepartment.getId().equalsIgnoreCase(idDept) ){
					result = currentDepartment;
					break;
				}
			}
		}
		return result;
	}

	public Department getDepartmentByAdInsertionId(String dptCode) {
		Department result = null;
		if (departments != null) {
			for (int i=0; i < departments.length; ++i) {
				Department currentDepartment = departments[i];
				if (currentDepartment.getDptCode().equalsIgnoreCase(dptCode)) {
					result = currentDepartment;
					break;
				}
			}
		}
		return result;
	}
	public void setDepartments(Department... departments) {
		this.departments = departments;
	}

	/**
	 * A null array leaves departments as it was, which is null for a Region being built from a
	 * Parcel.
	 */
	private void setDepartments(Object[] parcelableArray) {
		if( parcelableArray != null ) {
			this.departments = new Department[parcelableArray.length];

			for(int i = 0 ; i < this.departments.length ; ++i) {
				this.departments[i] = (Department)parcelableArray[i];
			}
		}
	}

	/**
	 * Takes the first two characters of the city's zip code and looks them up as a department
	 * code: zip "69001" checks code "69". A null city, an empty zip or a zip of two characters or
	 * fewer gives false.
	 */
	public boolean containsCity(City city) {
		boolean res = false;
		if( city != null ) {
			String cityZipCode = city.getZipCode();
			if( !TextUtils.isEmpty(cityZipCode) ) {
				if( cityZipCode.length() > 2 ) {
					String adInsertionDept = city.getZipCode().substring(0, 2);
					res = getDepartmentByAdInsertionId(adInsertionDept) != null;
				}
			}
		}
		return res;
	}
	
	@Override
	public String toString() {
		return "Region{" + "label='" + label + '\'' + ", channel='" + channel + '\'' + ", departments=" + Arrays.toString(departments) + '}';
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Returns false unless obj is a Region; any null id, label or channel throws;
		// departments are compared element by element.
		if( !(obj instanceof Region) ) {
			return false;
		}
		Region other = (Region) obj;
		
		return id.equalsIgnoreCase(other.getId()) && 
				label.equalsIgnoreCase(other.getLabel()) && 
				channel.equalsIgnoreCase(other.getChannel()) && 
				Arrays.equals(departments, other.getDepartments());
	}
	
	@Override
	public int hashCode() {
		// Hashes on id alone, so regions that differ only in label, channel or departments share a
		// hash.
		return id.hashCode();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(label);
		dest.writeArray(departments);
		dest.writeString(channel);
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		Region cloneRegion = null;
		try {
			cloneRegion = (Region) super.clone();
			cloneRegion.setLabel(label);
			cloneRegion.setChannel(channel);
			// A null departments array stays null in the copy; otherwise every element is cloned
			// into a new array of the same length.
			Department[] cloneDepartments = null;
			if( departments != null ) {
				cloneDepartments = new Department[departments.length];
				for(int i = 0; i < departments.length; ++i) {
					cloneDepartments[i] = (Department) departments[i].clone();
				}
			}
			cloneRegion.setDepartments(cloneDepartments);
			
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return cloneRegion;
	}
	
	public static final Creator<Region> CREATOR = new Creator<Region>() {
		public Region createFromParcel(Parcel in) {
			return new Region(in);
		}

		public Region[] newArray(int size) {
			return new Region[size];
		}
	};
}
