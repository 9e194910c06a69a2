/*
 * Holds a separate process-wide Moshi for support JSON, with Kotlin reflection support only.
 */
package app.network;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class SupportMoshi {
   private static final Moshi moshi;


   public static final Moshi getMoshi() {
      return moshi;
   }

   static {
      moshi = (new Moshi.Builder()).add(new KotlinJsonAdapterFactory()).build();
   }
}
