/*
 * Holds one frame's ad array exactly as given, without copying it.
 */
package com.mbridge.msdk.out;

import org.json.JSONArray;

public class Frame {
    public final JSONArray ads;

    public Frame(JSONArray ads) {
        this.ads = ads;
    }
}
