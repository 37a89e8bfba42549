/*
 * An exception that carries a numeric error code in field a alongside its message.
 */
package com.mbridge.msdk.foundation.same.net.a;

public class a extends Exception {
    public final int a;

    public a(int code, String message) {
        super(message);
        a = code;
    }
}
