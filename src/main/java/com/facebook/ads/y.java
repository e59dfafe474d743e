/*
 * Wraps a placement in a holder built from the application context, so the wrapper holds no
 * activity reference, and a controller built around that holder. Every public call forwards to the
 * controller, except a(aa), which writes the listener straight into the holder's field c.
 */
package com.facebook.ads;

import android.content.Context;
import android.support.annotation.UiThread;

import unnamed.ce;
import unnamed.cf;

@UiThread
public class y implements Ad {
   private final cf holder;
   private final ce controller;

   public y(Context context, String placementId) {
      this.holder = new cf(context.getApplicationContext(), placementId, this);
      this.controller = new ce(this.holder);
   }

   private void a(String payload, boolean expand) {
      this.controller.a(this, payload, expand);
   }

   public void a(aa listener) {
      this.holder.c = listener;
   }

   public void a(boolean expand) {
      // Delegates with a null payload.
      this.a(null, expand);
   }

   public boolean a() {
      // Passes -1 as the required count.
      return this.a(-1);
   }

   public boolean a(int numRequired) {
      return this.controller.a(this, numRequired);
   }

   public void b() {
      this.controller.d();
   }

   public boolean c() {
      return this.controller.f();
   }

   /**
    * This runs controller.e() when the object is garbage-collected. Java gives no guarantee about
    * when that happens, or whether it happens.
    */
   @Override
   protected void finalize() {
      this.controller.e();
   }
}
