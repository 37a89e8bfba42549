/*
 * Builds a campaign unit from a JSON object by keeping the unit id and the "msg" text and turning
 * each ad array under "frames" into a Frame, in array order. The two static factories choose
 * between the v5 layout and the other layout, and both return null when given a null object.
 */
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Frame;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampaignUnit {
    private final String unitId;
    private final String msg;
    private final List<Frame> listFrames = new ArrayList<>();

    private CampaignUnit(JSONObject data, String unitId, boolean v5) {
        this.unitId = unitId;
        msg = data.optString("msg");
        JSONArray frames = data.optJSONArray("frames");
        // A missing "frames" array leaves the list empty. Entries with no ad array are skipped, so
        // two entries with only one holding ads give a list of size 1.
        for (int i = 0; frames != null && i < frames.length(); i++) {
            // A v5 frame is the bare array of its ads, another holds them under "ads".
            JSONObject frame = frames.optJSONObject(i);
            JSONArray ads = v5 ? frames.optJSONArray(i) : frame != null ? frame.optJSONArray("ads") : null;
            if (ads != null) {
                listFrames.add(new Frame(ads));
            }
        }
    }

    public static CampaignUnit parseCampaignUnit(JSONObject data, String unitId) {
        return data == null ? null : new CampaignUnit(data, unitId, false);
    }

    public static CampaignUnit parseV5CampaignUnit(JSONObject data, String unitId) {
        return data == null ? null : new CampaignUnit(data, unitId, true);
    }

    public String getMsg() {
        return msg;
    }

    public List<Frame> getListFrames() {
        return listFrames;
    }
}
