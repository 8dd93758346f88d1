/*
 * Row type for the activity_logs table that doubles as a Gson model. Every column except id
 * carries @Expose and an explicit serialized name, so JSON keys stay fixed if a field is renamed.
 * Fields are public and can be set directly or through the setters.
 */
package com.dalvero.stickers.emoji.persistence.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "activity_logs")
public class ActivityLog {

    /**
     * Boxed so a new row can leave it null, which tells Room to let SQLite assign the next id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    @Expose
    @SerializedName("logName")
    public String logName;
    @Expose
    @SerializedName("subjectId")
    public Integer subjectId;
    @Expose
    @SerializedName("subjectType")
    public String subjectType;
    @Expose
    @SerializedName("causerId")
    public Integer causerId;
    @Expose
    @SerializedName("causerType")
    public String causerType;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * Kept as a single string column; any structure inside it is not interpreted here.
     */
    @Expose
    @SerializedName("properties")
    public String properties;


    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setCauserId(Integer causerId) {
        this.causerId = causerId;
    }

    public void setCauserType(String causerType) {
        this.causerType = causerType;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

}
