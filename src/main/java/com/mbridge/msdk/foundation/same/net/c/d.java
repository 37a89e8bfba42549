/*
 * Wraps a response's header list, stored by reference rather than copied.
 */
package com.mbridge.msdk.foundation.same.net.c;

import java.util.List;

public final class d {
    public final List<b> d;

    public d(List<b> headers) {
        d = headers;
    }
}
