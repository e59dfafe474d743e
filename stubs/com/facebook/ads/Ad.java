/*
 * Stand-in for the Facebook ads client's Ad type: what the listeners are told about.
 */
package com.facebook.ads;

public interface Ad {
}
