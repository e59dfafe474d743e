/*
 * Stand-in for the Facebook ads client's native ad listener. b(Ad) is told of a click; c(Ad) and
 * d(Ad) are never called by the stand-in.
 */
package com.facebook.ads;

public interface NativeAdListener extends aa {
    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);
}
