/*
 * The parsed server answer: status code, slot codes by key in obj, and the closeAd and vacation
 * switches, read through getters only, since there are no setters.
 */
package com.garsatix.monitor.entity;

import java.util.Map;

/**
 * Answer of api/queryConfigByKey: slot codes and switches in obj.
 */
public class AdConfigModel {

    private int code;
    private Map<String, String> obj;
    private int closeAd;
    private int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
