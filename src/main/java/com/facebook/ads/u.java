/*
 * A FrameLayout that hosts at most one reporting view, added and removed with an animated
 * transition, and clamps its own measured width between an optional minimum and maximum.
 * setAdReportingLayout stretches the given view to MATCH_PARENT in both directions and adds it.
 * a() removes it and clears the reference. onMeasure lets the normal measurement run first and
 * then overrides only the width.
 */
package com.facebook.ads;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdReportingLayout;

public class u extends FrameLayout {
   private int minWidth;
   private int maxWidth;
   private View reportingLayout;

   public void setAdReportingLayout(AdReportingLayout reportingView) {
      this.reportingLayout = reportingView;
      this.reportingLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // The transition is started before addView so the framework records the layout before the
      // change and animates the view appearing; the same order is used in a() for removal.
      TransitionManager.beginDelayedTransition(this);
      this.addView(this.reportingLayout);
   }

   public void a() {
      TransitionManager.beginDelayedTransition(this);
      this.removeView(this.reportingLayout);
      this.reportingLayout = null;
   }

   // Caps the measured width at the maximum, or raises it to the minimum
   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int newWidth;
      // The cap is checked first, so a maxWidth of 0 or less turns it off. Example with min 100
      // and max 300: a measured width of 350 becomes 300, 80 becomes 100, and 200 returns early
      // unchanged. If the bounds conflict, such as min 400 and max 300, a width of 350 still
      // becomes 300.
      if(this.maxWidth > 0 && this.getMeasuredWidth() > this.maxWidth) {
         newWidth = this.maxWidth;
      } else {
         if(this.getMeasuredWidth() >= this.minWidth) {
            return;
         }
         newWidth = this.minWidth;
      }

      this.setMeasuredDimension(newWidth, this.getMeasuredHeight());
   }

   public void setMaxWidth(int maxWidth) {
      this.maxWidth = maxWidth;
   }

   public void setMinWidth(int minWidth) {
      this.minWidth = minWidth;
   }

   protected u(Context context) {
      super(context);
   }
}
