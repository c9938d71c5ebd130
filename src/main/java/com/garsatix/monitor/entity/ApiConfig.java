/*
 * Holds the server base address and two relative endpoint paths; the paths have no leading slash,
 * so they join directly onto the base, which ends in one.
 */
package com.garsatix.monitor.entity;

public class ApiConfig {

    public static final String baseUrl = "http://203.0.113.10/m/";

    public static final String queryConfigByKey = "api/queryConfigByKey";

    public static final String getPolicyInfo = "api/getPolicyInfo";

}
