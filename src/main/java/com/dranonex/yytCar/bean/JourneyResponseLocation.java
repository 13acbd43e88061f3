/*
 * Holds one location sample as six strings (date, time, speed, latitude, longitude and elevation),
 * each with a plain getter and setter. Nothing here parses or validates the values.
 */
package com.dranonex.yytCar.bean;

import java.io.Serializable;

public class JourneyResponseLocation implements Serializable{

    /**
     * The fields keep their capitalized names. Each setter stores its argument unchanged, so a
     * null or malformed value is kept as given, and callers must parse speed, coordinates or
     * elevation before doing arithmetic.
     */
    private String Date;
    private String Time;
    private String Speed;
    private String Latitude;
    private String Longitude;
    private String Elevation;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getSpeed() {
        return Speed;
    }

    public void setSpeed(String Speed) {
        this.Speed = Speed;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getElevation() {
        return Elevation;
    }

    public void setElevation(String Elevation) {
        this.Elevation = Elevation;
    }
}
