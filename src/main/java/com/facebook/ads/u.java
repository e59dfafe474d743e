package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.hm;
import unnamed.od;

/**
 * Frame whose measured width is held between the values from setMinWidth and setMaxWidth. A
 * maximum of zero or less means there is no upper bound.
 */
public class u extends FrameLayout {
   private int b;
   private int c;
   private View a;

   public void setAdReportingLayout(hm reportingView) {
      this.a = reportingView;
      // -1 is MATCH_PARENT, so the view fills the frame in both directions.
      this.a.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      od.a(this);
      this.addView(this.a);
   }

   public void a() {
      od.a(this);
      this.removeView(this.a);
      this.a = null;
   }

   // Caps the measured width at the maximum, or raises it to the minimum
   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int newWidth;
      // The maximum wins when both limits apply. With min 300 and max 200, a measured width of 250
      // becomes 200.
      if(this.c > 0 && this.getMeasuredWidth() > this.c) {
         newWidth = this.c;
      } else {
         if(this.getMeasuredWidth() >= this.b) {
            return;
         }
         newWidth = this.b;
      }

      this.setMeasuredDimension(newWidth, this.getMeasuredHeight());
   }

   public void setMaxWidth(int maxWidth) {
      this.c = maxWidth;
   }

   public void setMinWidth(int minWidth) {
      this.b = minWidth;
   }

   protected u(Context context) {
      super(context);
   }
}
