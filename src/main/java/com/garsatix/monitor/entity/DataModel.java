/*
 * LitePal-persisted record holding only a title and an image string.
 */
package com.garsatix.monitor.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public String title;

    public String image;

}
