/*
 * Mutable holder for one longitude and latitude pair with getters, setters and a bracketed
 * toString; no value is range-checked.
 */
package altelix.app.bear.bell.common;

public class BearLocation {

    double longitude;
    double latitude;

    /**
     * Arguments come longitude first, then latitude.
     */
    public BearLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude()  {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "BearInfoVo [ " +
                "longitude=" + longitude + ", " +
                "latitude=" + latitude +
                "]";
    }
}
