/*
 * A plain holder of two public, mutable strings; the constructor stores them unchecked, so either
 * may be null.
 */
package com.ixrovel.maxvideoplayer.model;

/**
 * Where a hidden or binned video came from: its original folder, and its name.
 */
public class VideoEntry {
    public String path;
    public String name;

    public VideoEntry(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
