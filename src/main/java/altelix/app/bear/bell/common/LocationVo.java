/*
 * Coordinate pair that Gson maps to the JSON keys "lon" and "lat" through the SerializedName
 * annotations, with getters, setters and a bracketed toString.
 */
package altelix.app.bear.bell.common;

import com.google.gson.annotations.SerializedName;

public class LocationVo {

    @SerializedName("lon")
    double longitude;
    @SerializedName("lat")
    double latitude;

    /**
     * Longitude first, the order in which BearAreaVoTypeAdapter.read passes its parsed values.
     */
    public LocationVo(double longitude, double latitude) {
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
        return "TradeInfoVo [ " +
                "longitude=" + longitude + ", " +
                "latitude=" + latitude +
                "]";
    }
}
