/*
 * Turns each callback result into one summary line on a queue. run feeds the file's JSON with an
 * empty header list through onSuccess and prints the first line that any callback produces.
 */
package com.mbridge.msdk.reward.c;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.c.b;
import com.mbridge.msdk.foundation.same.net.c.d;
import com.mbridge.msdk.foundation.same.net.k;
import com.mbridge.msdk.out.Frame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A caller of c, run on the response in file -Dresponse for request -Dtype. */
@RunWith(RobolectricTestRunner.class)
public class Example extends c {
    private final LinkedBlockingQueue<String> out = new LinkedBlockingQueue<>();

    public void a(List<b> list, CampaignUnit campaignUnit) {
        // Counts the unit's own frames, not the header list passed alongside it.
        out.add("list: " + campaignUnit.getListFrames().size() + " frames, msg " + campaignUnit.getMsg());
    }

    public void a(List<Frame> list) {
        out.add("frames: " + list.size());
    }

    public void b(int code, String message, int errorType) {
        out.add("failure: " + code + ", " + message + ", " + errorType);
    }

    @Test
    public void run() throws Exception {
        a("example");
        // Integer.getInteger falls back to 0 when the type property is unset or not a number.
        b(Integer.getInteger("type", 0));
        onPreExecute();
        String json = Files.readString(Path.of(System.getProperty("response")));
        onSuccess(new k<>(new JSONObject(json), new d(List.of())));
        // take blocks with no time limit, so a response that triggers no callback leaves the run
        // waiting.
        System.out.println(out.take());
    }
}
