/*
 * Stand-in for the Facebook ads client's ad listener: told a load's result.
 */
package com.facebook.ads;

public interface aa {
    void onError(Ad ad, AdError adError);

    /** The ad has loaded. */
    void a(Ad ad);
}
