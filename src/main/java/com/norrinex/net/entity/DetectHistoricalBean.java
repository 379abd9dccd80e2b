/*
 * Holds one measurement record as a mutable bean with a getter and setter per field. Systolic
 * pressure, diastolic pressure and heartbeat are ints, each paired with an int result code,
 * alongside text descriptions, time strings and int ids for the record, device, organization and
 * user.
 */
package com.norrinex.net.entity;

/**
 * Gson, which this module's Retrofit client uses, can fill it through the implicit no-argument
 * constructor; an absent int key leaves 0 and an absent text key leaves null, so a 0 reading can't
 * be told apart from a missing one.
 */
public class DetectHistoricalBean {

    private String bloodPressureDesc;
    private int deviceId;
    private int deviceType;
    /**
     * Pressures and heartbeat are whole numbers: when Gson parses them, a JSON value like 80.5 is
     * rejected for these int fields, while 80 or 80.0 is accepted.
     */
    private int diastolicPressure;
    /**
     * The result codes are plain ints; this bean gives no meaning to their values, and 0 is also
     * what a missing key yields.
     */
    private int diastolicPressureResult;
    private int heartbeat;
    private String heartbeatDesc;
    private int heartbeatResult;
    /**
     * Ids are ints, so a JSON id above 2147483647 fails to parse rather than wrapping.
     */
    private int id;
    private String measurePlace;
    /**
     * measureTime and measureTimeStr are both kept as raw text; nothing here parses them into
     * dates or keeps the two in step.
     */
    private String measureTime;
    private String measureTimeStr;
    private int organizationId;
    private int pressureResult;
    private String promptMessage;
    /**
     * recordResult is text while pressureResult is an int code, so the two are not
     * interchangeable.
     */
    private String recordResult;
    private String serialNumber;
    private int systolicPressure;
    private int systolicPressureResult;
    private int userId;

    public String getBloodPressureDesc() {
        return bloodPressureDesc;
    }

    public void setBloodPressureDesc(String bloodPressureDesc) {
        this.bloodPressureDesc = bloodPressureDesc;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public int getDiastolicPressureResult() {
        return diastolicPressureResult;
    }

    public void setDiastolicPressureResult(int diastolicPressureResult) {
        this.diastolicPressureResult = diastolicPressureResult;
    }

    public int getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(int heartbeat) {
        this.heartbeat = heartbeat;
    }

    public String getHeartbeatDesc() {
        return heartbeatDesc;
    }

    public void setHeartbeatDesc(String heartbeatDesc) {
        this.heartbeatDesc = heartbeatDesc;
    }

    public int getHeartbeatResult() {
        return heartbeatResult;
    }

    public void setHeartbeatResult(int heartbeatResult) {
        this.heartbeatResult = heartbeatResult;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMeasurePlace() {
        return measurePlace;
    }

    public void setMeasurePlace(String measurePlace) {
        this.measurePlace = measurePlace;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getMeasureTimeStr() {
        return measureTimeStr;
    }

    public void setMeasureTimeStr(String measureTimeStr) {
        this.measureTimeStr = measureTimeStr;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getPressureResult() {
        return pressureResult;
    }

    public void setPressureResult(int pressureResult) {
        this.pressureResult = pressureResult;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    public String getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(String recordResult) {
        this.recordResult = recordResult;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public int getSystolicPressureResult() {
        return systolicPressureResult;
    }

    public void setSystolicPressureResult(int systolicPressureResult) {
        this.systolicPressureResult = systolicPressureResult;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
