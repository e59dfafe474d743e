/*
 * Stand-in for the Facebook ads client's icon view: a plain View, inflated from XML.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x42, 0x67, 0xB2));
    }
}
