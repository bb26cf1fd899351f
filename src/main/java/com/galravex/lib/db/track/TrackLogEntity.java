/*
 * Plain holder for one tracked log record: a numeric id, which stays 0 until setId is called, and
 * the record's parameters kept as one JSON string, both shown by toString.
 */
package com.galravex.lib.db.track;

public class TrackLogEntity {

    private int id;
    private String paramJson;

    public TrackLogEntity(String paramJson) {
        this.paramJson = paramJson;
    }

    public int getId() {
        return id;
    }

    public String getParamJson() {
        return paramJson;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    @Override
    public String toString() {
        return "TrackLogEntity{" +
                "id=" + id +
                ", paramJson='" + paramJson + '\'' +
                '}';
    }
}
