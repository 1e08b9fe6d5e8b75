/*
 * Holds one exercise and lets it cross Android component boundaries as a Parcelable. writeToParcel
 * and the Parcel constructor handle the same five fields in the same order: name, url, number,
 * guide, videoId. A Parcel is read back strictly in write order, and CREATOR is what Android calls
 * to rebuild single instances and arrays.
 */
package com.example.admin.workout.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One exercise of a category child; handed to ItemDetailFragment as a Parcelable.
 */
public class Workout implements Parcelable {
    private String name;
    private String url;
    private int number;
    private String guide;
    private String videoId;

    public Workout() {
    }

    /**
     * Reads must mirror writeToParcel exactly; a new field has to go at the same position in both,
     * or every later field is read from the wrong slot.
     */
    protected Workout(Parcel in) {
        name = in.readString();
        url = in.readString();
        number = in.readInt();
        guide = in.readString();
        videoId = in.readString();
    }

    public static final Creator<Workout> CREATOR = new Creator<Workout>() {
        @Override
        public Workout createFromParcel(Parcel in) {
            return new Workout(in);
        }

        @Override
        public Workout[] newArray(int size) {
            return new Workout[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeInt(number);
        dest.writeString(guide);
        dest.writeString(videoId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
