/*
 * Supplies the stories Retrofit service. A lazy Retrofit client backs a lazy service, so the first
 * getService call builds both and later calls reuse them. The client decodes with StoryMoshi
 * against the shared base URL.
 */
package app.network;

import android.app.Application;

import com.dalridex.common.ConstantsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class StoriesApiProvider {
    private final Application application;
    private final Lazy retrofit;
    private final Lazy service;

    public StoriesApiProvider(Application application) {
        this.application = application;
        // The default Kotlin lazy is synchronized, so only one client is created even if threads
        // race on first use.
        this.retrofit = LazyKt.lazy(RetrofitFactory.INSTANCE);
        Function0<StoriesApi> serviceFactory = new Function0<StoriesApi>() {
            @Override
            public final StoriesApi invoke() {
                Retrofit instance = retrofitOf(StoriesApiProvider.this);
                return instance.create(StoriesApi.class);
            }
        };
        this.service = LazyKt.lazy(serviceFactory);
    }

    private final Retrofit getRetrofit() {
        Object value = this.retrofit.getValue();
        return (Retrofit) value;
    }

    public final StoriesApi getService() {
        Object value = this.service.getValue();

        return (StoriesApi) value;
    }

    // Accessor used by the lazy service factory.
    public static final Retrofit retrofitOf(StoriesApiProvider provider) {
        return provider.getRetrofit();
    }

    static final class RetrofitFactory implements Function0<Retrofit> {
        /**
         * INSTANCE is assigned once by the static block below.
         */
        public static final RetrofitFactory INSTANCE;

        @Override
        public Retrofit invoke() {
            // Relative paths resolve against this base URL, which Retrofit requires to end in a
            // slash.
            return (new Retrofit.Builder()).addConverterFactory(MoshiConverterFactory.create(StoryMoshi.getMoshi())).baseUrl(ConstantsKt.baseUrl()).build();
        }

        static {
            RetrofitFactory instance = new RetrofitFactory();
            INSTANCE = instance;
        }
    }
}
