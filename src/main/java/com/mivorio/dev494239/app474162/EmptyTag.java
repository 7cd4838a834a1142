/*
 * Stateless marker type; other code constructs it only through the package-private byte
 * constructor.
 */
package com.mivorio.dev494239.app474162;

public final class EmptyTag {
    private EmptyTag() {
    }

    EmptyTag(byte unused) {
        this();
    }
}
