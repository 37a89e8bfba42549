/*
 * A name and value pair; d keeps a list of these as response headers.
 */
package com.mbridge.msdk.foundation.same.net.c;

public final class b {
    public final String name, value;

    public b(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
