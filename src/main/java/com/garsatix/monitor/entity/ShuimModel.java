/*
 * LitePal-persisted record whose four time-related fields are all kept as plain strings.
 */
package com.garsatix.monitor.entity;

import org.litepal.crud.LitePalSupport;

public class ShuimModel extends LitePalSupport {

    public String starttime;
    public String endtime;
    public String sumtime;
    public String time;

}
