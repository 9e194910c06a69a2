/*
 * Fetches the support page JSON as one Support entity through a suspend-style Retrofit call.
 */
package app.network;

import com.dalridex.room.entities.Support;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public abstract interface SupportApi {
   @GET("pages/android.support.json")
   public Object getSupport(Continuation<? super Support> continuation);
}
