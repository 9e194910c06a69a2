/*
 * Holds the process-wide Moshi for news JSON. It registers NewsJsonAdapter after the Kotlin
 * reflection factory.
 */
package app.network;

import com.squareup.moshi.Moshi;
import com.dalridex.network.NewsJsonAdapter;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class NewsMoshi {
   private static final Moshi moshi;


   public static final Moshi getMoshi() {
      return moshi;
   }

   static {
      moshi = (new Moshi.Builder()).add(new KotlinJsonAdapterFactory()).add(new NewsJsonAdapter()).build();
   }
}
