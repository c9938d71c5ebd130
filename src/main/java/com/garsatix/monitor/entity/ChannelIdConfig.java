package com.garsatix.monitor.entity;

import com.garsatix.monitor.App;
import com.garsatix.monitor.R;

public class ChannelIdConfig {

    /** The store channel this build is for. */
    public static String getValue() {
        return App.getContext().getString(R.string.channel);
    }
}
