/*
 * A base request callback that times each request. onPreExecute stamps the start time,
 * calcRequestTime stores the milliseconds elapsed since then, and saveRequestTime logs that value
 * with a count. Subclasses must supply onError, while onSuccess does nothing unless overridden.
 */
package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.a.a;
import com.mbridge.msdk.foundation.tools.y;

public abstract class f_2<T> {
    private long startTime;
    private long requestTime;

    public void onPreExecute() {
        startTime = System.currentTimeMillis();
    }

    public void onSuccess(k<T> response) {
    }

    public abstract void onError(a error);

    /**
     * Only meaningful after onPreExecute has run; otherwise startTime is 0 and the result is the
     * whole clock value.
     */
    public void calcRequestTime(long now) {
        requestTime = now - startTime;
    }

    public void saveRequestTime(int count) {
        y.d("f_2", "requestTime = " + requestTime + ", count = " + count);
    }
}
