// Stand-in for pickmedialib's MediaModel (not served): one media file with its display name,
// path and duration text ("mm:ss").
package com.quexin.pickmedialib;

public class MediaModel {
    private final String name;
    private final String path;
    private final String duration;

    public MediaModel(String name, String path, String duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDuration() {
        return duration;
    }
}
