/*
 * Stand-in for a Facebook ads client type that BaseActivity declares a field of and never uses.
 */
package com.facebook.ads;

public class m {
}
