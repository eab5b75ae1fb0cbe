package com.camera.stylezenui.asus.models;

/**
 * Plain data record for an album: identifier, display name and cover id.
 */
public class Album {
    public String id;
    public String name;
    public long coverID;
}
