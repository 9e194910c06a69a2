/*
 * Supplies the wallpaper Retrofit service. A lazy Retrofit client feeds a lazy service, so the
 * first getService call builds both and every later call returns the same instance. JSON is
 * decoded with WallpaperMoshi against the shared base URL.
 */
package app.network;

import android.app.Application;

import com.dalridex.common.ConstantsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class WallpaperApiProvider {
    private final Application application;
    private final Lazy retrofit;
    private final Lazy service;

    public WallpaperApiProvider(Application application) {
        this.application = application;
        // Kotlin's lazy is synchronized by default, so racing first calls create a single client.
        this.retrofit = LazyKt.lazy(RetrofitFactory.INSTANCE);
        Function0<WallpaperApi> serviceFactory = new Function0<WallpaperApi>() {
            @Override
            public final WallpaperApi invoke() {
                Retrofit instance = retrofitOf(WallpaperApiProvider.this);
                return instance.create(WallpaperApi.class);
            }
        };
        this.service = LazyKt.lazy(serviceFactory);
    }

    private final Retrofit getRetrofit() {
        Object value = this.retrofit.getValue();
        return (Retrofit) value;
    }

    public final WallpaperApi getService() {
        Object value = this.service.getValue();

        return (WallpaperApi) value;
    }

    // Accessor used by the lazy service factory.
    public static final Retrofit retrofitOf(WallpaperApiProvider provider) {
        return provider.getRetrofit();
    }

    static final class RetrofitFactory implements Function0<Retrofit> {
        /**
         * INSTANCE is assigned once by the static block below.
         */
        public static final RetrofitFactory INSTANCE;

        @Override
        public Retrofit invoke() {
            // Paths like pages/wallpapers.json resolve against this base URL, which must end in a
            // slash.
            return (new Retrofit.Builder()).addConverterFactory(MoshiConverterFactory.create(WallpaperMoshi.getMoshi())).baseUrl(ConstantsKt.baseUrl()).build();
        }

        static {
            RetrofitFactory instance = new RetrofitFactory();
            INSTANCE = instance;
        }
    }
}
