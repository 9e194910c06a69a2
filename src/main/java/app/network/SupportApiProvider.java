/*
 * Supplies the support Retrofit service. Two lazies hold the Retrofit client and the service, and
 * the service factory forces the client. Both are built together on the first getService call and
 * reused afterwards. Decoding uses SupportMoshi.
 */
package app.network;

import android.app.Application;

import com.dalridex.common.ConstantsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class SupportApiProvider {
    private final Application application;
    private final Lazy retrofit;
    private final Lazy service;

    public SupportApiProvider(Application application) {
        this.application = application;
        // The default lazy mode is synchronized, so concurrent first access still creates one
        // client.
        this.retrofit = LazyKt.lazy(RetrofitFactory.INSTANCE);
        Function0<SupportApi> serviceFactory = new Function0<SupportApi>() {
            @Override
            public final SupportApi invoke() {
                Retrofit instance = retrofitOf(SupportApiProvider.this);
                return instance.create(SupportApi.class);
            }
        };
        this.service = LazyKt.lazy(serviceFactory);
    }

    private final Retrofit getRetrofit() {
        Object value = this.retrofit.getValue();
        return (Retrofit) value;
    }

    public final SupportApi getService() {
        Object value = this.service.getValue();

        return (SupportApi) value;
    }

    // Accessor used by the lazy service factory.
    public static final Retrofit retrofitOf(SupportApiProvider provider) {
        return provider.getRetrofit();
    }

    static final class RetrofitFactory implements Function0<Retrofit> {
        /**
         * INSTANCE is set by the static block below when the class loads.
         */
        public static final RetrofitFactory INSTANCE;

        @Override
        public Retrofit invoke() {
            // Retrofit rejects a base URL without a trailing slash.
            return (new Retrofit.Builder()).addConverterFactory(MoshiConverterFactory.create(SupportMoshi.getMoshi())).baseUrl(ConstantsKt.baseUrl()).build();
        }

        static {
            RetrofitFactory instance = new RetrofitFactory();
            INSTANCE = instance;
        }
    }
}
