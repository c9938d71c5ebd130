/*
 * LitePal-persisted record of five public string fields; none are checked or defaulted, so any may
 * be null.
 */
package com.garsatix.monitor.entity;

import org.litepal.crud.LitePalSupport;

public class MeiwModel extends LitePalSupport {

    public String img;

    public String title;

    public String miaoshu;

    public String content;

    public String type;


    /**
     * Wraps each field in single quotes; a null field prints as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "MeiwModel{" +
                "img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", miaoshu='" + miaoshu + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
