package com.facebook.ads;

import android.content.Context;
import android.support.annotation.UiThread;

import unnamed.ce;
import unnamed.cf;

@UiThread
public class y implements Ad {
   private final cf a;
   private final ce b;

   public y(Context context, String placementId) {
      // Only the application context is handed on, never the context passed in.
      this.a = new cf(context.getApplicationContext(), placementId, this);
      this.b = new ce(this.a);
   }

   private void a(String payload, boolean expand) {
      this.b.a(this, payload, expand);
   }

   public void a(aa listener) {
      this.a.c = listener;
   }

   public void a(boolean expand) {
      this.a((String)null, expand);
   }

   public boolean a() {
      return this.a(-1);
   }

   public boolean a(int numRequired) {
      return this.b.a(this, numRequired);
   }

   public void b() {
      this.b.d();
   }

   public boolean c() {
      return this.b.f();
   }

   /**
    * This runs b.e() when the object is garbage-collected. Java gives no guarantee about when that
    * happens, or whether it happens.
    */
   @Override
   protected void finalize() {
      this.b.e();
   }
}
