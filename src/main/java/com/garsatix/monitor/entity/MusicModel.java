package com.garsatix.monitor.entity;

/**
 * One sound shipped in the assets: its name, asset path and cover image.
 */
public class MusicModel {

    private final String name;
    private final String path;
    private final String cover;

    public MusicModel(String name, String path, String cover) {
        this.name = name;
        this.path = path;
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getCover() {
        return cover;
    }
}
