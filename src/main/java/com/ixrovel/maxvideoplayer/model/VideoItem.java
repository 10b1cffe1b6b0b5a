/*
 * Holds one media-store video row as VideoLoader fills it: name comes from the title column,
 * fileName from the display name, and the bucket fields name its folder.
 */
package com.ixrovel.maxvideoplayer.model;

/**
 * One video of the media store. dateTaken and duration are in milliseconds.
 */
public class VideoItem {
    public String name;
    public String path;
    public long size;
    public Long dateTaken;
    public Long duration;
    /** The file name's ending with its dot, such as ".mp4". */
    public String extension;
    /** The file name, as on disk. */
    public String fileName;
    public String bucketId;
    public String bucketName;
}
