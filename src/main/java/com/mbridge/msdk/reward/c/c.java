/*
 * Handles JSON replies to campaign requests, choosing a path by a request type that is set before
 * the call. For the list request, a status of 1 has the data parsed into a campaign unit on an
 * executor thread and handed to a(List, CampaignUnit). For the frames request, parsing runs on the
 * calling thread and non-empty frames go to a(List<Frame>). Rejected statuses, failed parses,
 * empty frames and network errors all go to b.
 */
package com.mbridge.msdk.reward.c;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.f_2;
import com.mbridge.msdk.foundation.same.net.k;
import com.mbridge.msdk.foundation.tools.y;
import com.mbridge.msdk.out.Frame;

import java.util.List;

import org.json.JSONObject;

public abstract class c extends f_2<JSONObject> {
    private static final String TAG = "c";

    /**
     * Values compared with requestType in onSuccess; any other value ends handling after the base
     * call.
     */
    private static final int REQUEST_CAMPAIGN_LIST = 0;
    private static final int REQUEST_CAMPAIGN_FRAMES = 1;

    private String unitId;

    /**
     * Defaults to 0, so a type never set through b is handled as the list request.
     */
    private int requestType;

    public final void a(String id) {
        unitId = id;
    }

    /** Which request this answers: REQUEST_CAMPAIGN_LIST or REQUEST_CAMPAIGN_FRAMES. */
    public final void b(int type) {
        requestType = type;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onSuccess(k<JSONObject> response) {
        super.onSuccess(response);

        // A null response or null c field returns without reaching a or b.
        if (response == null || response.c == null) {
            return;
        }

        if (requestType == REQUEST_CAMPAIGN_LIST) {
            // Read before submitting the runnable, which captures these final locals.
            final List<com.mbridge.msdk.foundation.same.net.c.b> responseList = response.c.d;
            final JSONObject json = response.a;
            final int status = json.optInt("status");

            if (1 == status) {
                calcRequestTime(System.currentTimeMillis());
                final String version = json.optString("version");

                // Parses the campaign unit off the calling thread
                com.mbridge.msdk.foundation.same.f.b.a().execute(new Runnable() {
                    @Override
                    public void run() {
                        CampaignUnit campaignUnit;
                        // Any version other than exactly "v5", including a missing one (optString
                        // gives an empty string), uses the older parser.
                        if ("v5".equals(version)) {
                            campaignUnit = CampaignUnit.parseV5CampaignUnit(json.optJSONObject("data"), unitId);
                        } else {
                            campaignUnit = CampaignUnit.parseCampaignUnit(json.optJSONObject("data"), unitId);
                        }

                        if (campaignUnit != null) {
                            a(responseList, campaignUnit);
                        } else {
                            // A failed parse still reports the original status, so b can receive a
                            // status of 1 with error type 3.
                            b(status, json.optString("msg"), 3);
                        }
                    }
                });
            } else {
                b(status, json.optString("msg"), 3);
            }
        } else if (requestType == REQUEST_CAMPAIGN_FRAMES) {
            final JSONObject json = response.a;
            final int status = json.optInt("status");

            if (1 == status) {
                calcRequestTime(System.currentTimeMillis());

                CampaignUnit campaignUnit;
                // Unlike the list branch, this parse blocks the calling thread.
                if ("v5".equals(json.optString("version"))) {
                    campaignUnit = CampaignUnit.parseV5CampaignUnit(json.optJSONObject("data"), unitId);
                } else {
                    campaignUnit = CampaignUnit.parseCampaignUnit(json.optJSONObject("data"), unitId);
                }

                // A unit with null or empty frames is treated as a failure.
                if (campaignUnit != null && campaignUnit.getListFrames() != null && campaignUnit.getListFrames().size() > 0) {
                    List<Frame> listFrames = campaignUnit.getListFrames();
                    a(listFrames);
                    saveRequestTime(listFrames.size());
                } else {
                    String message = null;
                    if(campaignUnit != null)
                        message = campaignUnit.getMsg();

                    // Falls back to the JSON msg when the unit is null or its message is null or
                    // empty.
                    if(TextUtils.isEmpty(message)){
                        message = json.optString("msg");
                    }

                    b(status, message, 3);
                }
            } else {
                b(status, json.optString("msg"), 3);
            }
        }
    }

    @Override
    public void onError(com.mbridge.msdk.foundation.same.net.a.a error) {
        y.d(TAG, "errorCode = " + error.a);
        // Error type 1 separates request errors from the type 3 reply failures above.
        b(error.a, com.mbridge.msdk.foundation.same.net.f.a.a(error), 1);
    }

    public abstract void a(List<com.mbridge.msdk.foundation.same.net.c.b> list, CampaignUnit campaignUnit);

    public abstract void a(List<Frame> list);

    public abstract void b(int code, String message, int errorType);
}
