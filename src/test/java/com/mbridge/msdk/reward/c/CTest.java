/*
 * Robolectric tests that subclass c and override its callbacks a(list, unit), a(frames) and
 * b(code, message, type) so each result is recorded on a queue. The helper respond calls a, b and
 * onPreExecute, passes a JSON body with a fixed header list to onSuccess, and then reads one
 * recorded result. Success records include the delivering thread, which lets the tests tell
 * delivery on the pool apart from delivery on the caller's thread.
 */
package com.mbridge.msdk.reward.c;

import static org.junit.Assert.*;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.a.a;
import com.mbridge.msdk.foundation.same.net.c.b;
import com.mbridge.msdk.foundation.same.net.c.d;
import com.mbridge.msdk.foundation.same.net.k;
import com.mbridge.msdk.out.Frame;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CTest extends c {
    private final List<b> headers = List.of(new b("X-Id", "7"));
    private final LinkedBlockingQueue<Object> calls = new LinkedBlockingQueue<>();

    public void a(List<b> list, CampaignUnit campaignUnit) {
        // Records the header list, the unit's msg and the current thread so tests can check object
        // identity and the delivering thread.
        calls.add(List.of(list, campaignUnit.getMsg(), Thread.currentThread()));
    }

    public void a(List<Frame> list) {
        // Records the first ad id of the first frame, the number of frames and the current thread.
        calls.add(List.of(list.get(0).ads.optJSONObject(0).optInt("id"), list.size(), Thread.currentThread()));
    }

    public void b(int code, String message, int errorType) {
        // Each failure is recorded as one "code message type" string, matching the form the
        // assertions compare against.
        calls.add(code + " " + message + " " + errorType);
    }

    private Object respond(int type, String json) throws Exception {
        a("unit");
        b(type);
        onPreExecute();
        onSuccess(new k<>(new JSONObject(json), new d(headers)));
        // poll returns null after five seconds if nothing was queued, so a missing callback fails
        // the assertion instead of hanging the test.
        return calls.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void listGivesHeadersAndUnitOnThePool() throws Exception {
        // org.json accepts unquoted keys and values, so the test bodies stay short.
        List<?> call = (List<?>) respond(0, "{status:1,data:{msg:hi}}");
        assertSame(headers, call.get(0));
        assertEquals("hi", call.get(1));
        assertNotSame(Thread.currentThread(), call.get(2));
    }

    @Test
    public void listFailsWithoutStatusOrData() throws Exception {
        // The expected code follows the status field and reads 0 when status is absent; the text
        // comes from the response msg.
        assertEquals("0 no 3", respond(0, "{msg:no}"));
        assertEquals("1 no 3", respond(0, "{status:1,msg:no}"));
    }

    @Test
    public void noResponseOrNetworkResponseGivesNoCallback() throws Exception {
        // Neither a null response nor a response with null headers is expected to produce any
        // callback within one second.
        onSuccess(null);
        onSuccess(new k<>(new JSONObject(), null));
        assertNull(calls.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void transportErrorGivesCodeTextAndType1() {
        // A transport error is expected to pass its code and message through unchanged, with type
        // 1.
        onError(new a(500, "timeout"));
        assertEquals("500 timeout 1", calls.poll());
    }

    @Test
    public void framesGivesFramesInOrderOnTheCaller() throws Exception {
        String json = "{status:1,data:{frames:[{ads:[{id:1}]},{ads:[{id:2}]}]}}";
        // With type 1 the frames callback is expected on the test thread; the ads with ids 1 and 2
        // give a first id of 1 and a frame count of 2.
        assertEquals(List.of(1, 2, Thread.currentThread()), respond(1, json));
    }

    @Test
    public void v5VersionPicksTheV5Parser() throws Exception {
        String data = "data:{msg:m,frames:[[{id:4}]]}}";
        // With version v5, the bare array [[{id:4}]] gives one frame whose first id is 4; without
        // the version, the same data is expected to fail with its data msg m.
        assertEquals(List.of(4, 1, Thread.currentThread()), respond(1, "{status:1,version:v5," + data));
        assertEquals("1 m 3", respond(1, "{status:1," + data));
    }

    @Test
    public void framesFailuresGiveUnitOrResponseMsg() throws Exception {
        // On failure the expected text is the data msg when one exists, otherwise the response
        // msg, and the code is the status.
        assertEquals("1 unit 3", respond(1, "{status:1,msg:resp,data:{msg:unit}}"));
        assertEquals("1 resp 3", respond(1, "{status:1,msg:resp,data:{}}"));
        assertEquals("2 resp 3", respond(1, "{status:2,msg:resp}"));
    }
}
