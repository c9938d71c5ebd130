/*
 * Parsed answer of a policy request: code and msg, and obj with the policy text and its page
 * address. Callers compare code with SUCCESSCODE before reading obj.
 */
package com.garsatix.monitor.entity;

public class PolicyInfoModel {

    public int code;
    public String msg;

    public Obj obj;

    /**
     * Values to compare with code; ERRORCODE equals an unset int's default.
     */
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;

    public static final int USEREXISTCODE = 1;

    public static class Obj {

        public String privContent;
        public String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }

    }

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }
}
