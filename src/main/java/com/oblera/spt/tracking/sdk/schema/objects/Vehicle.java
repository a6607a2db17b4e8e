/*
 * Vehicle attributes held as plain fields; numberOfDoors, power and year are boxed Integers, so
 * unset ones stay null and Gson leaves them out.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Vehicle extends SchemaObject {
    // -----------------------------------------------------------------------
    // class Fields listed in alphabetical order
    // -----------------------------------------------------------------------
    public String fuelType;
    public String manufacturer;
    public String model;
    public Integer numberOfDoors;
    public Integer power;
    public String powerUnit;
    public String vehicleModelDate;
    public String vehicleTransmission;
    public String vehicleType;
    public Integer year;
}
