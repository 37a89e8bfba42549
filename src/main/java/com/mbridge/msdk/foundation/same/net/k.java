/*
 * Pairs a parsed response body, held in a, with the header wrapper, held in c.
 */
package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.c.d;

public final class k<T> {
    public final T a;
    public final d c;

    public k(T body, d response) {
        a = body;
        c = response;
    }
}
