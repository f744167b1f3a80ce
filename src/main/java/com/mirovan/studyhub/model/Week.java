package com.mirovan.studyhub.model;

import com.google.gson.annotations.SerializedName;

/** One lesson of a timetable day. */
public class Week {

    @SerializedName("subject") private String subject;
    @SerializedName("from_time") private String fromTime;
    @SerializedName("to_time") private String toTime;
    @SerializedName("room") private String room;

    public String getSubject() { return subject; }
    public String getFromTime() { return fromTime; }
    public String getToTime() { return toTime; }
    public String getRoom() { return room; }
}
