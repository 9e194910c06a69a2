/*
 * Supplies the news Retrofit service. A lazy Retrofit client feeds a lazy service, so both are
 * built on the first getService call and reused afterwards. Unlike the other providers here, the
 * client uses NewsMoshi, which carries an extra news adapter, and the constructor takes no
 * Application.
 */
package app.network;

import com.dalridex.common.ConstantsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NewsApiProvider {
    private final Lazy retrofit;
    private final Lazy service;

    public NewsApiProvider() {
        // The default lazy mode is synchronized, so only one client is built even under concurrent
        // first access.
        this.retrofit = LazyKt.lazy(RetrofitFactory.INSTANCE);
        Function0<NewsApi> serviceFactory = new Function0<NewsApi>() {
            @Override
            public final NewsApi invoke() {
                Retrofit instance = retrofitOf(NewsApiProvider.this);
                return instance.create(NewsApi.class);
            }
        };
        this.service = LazyKt.lazy(serviceFactory);
    }

    private final Retrofit getRetrofit() {
        Object value = this.retrofit.getValue();
        return (Retrofit) value;
    }

    public final NewsApi getService() {
        Object value = this.service.getValue();

        return (NewsApi) value;
    }

    // Accessor used by the lazy service factory.
    public static final Retrofit retrofitOf(NewsApiProvider provider) {
        return provider.getRetrofit();
    }

    static final class RetrofitFactory implements Function0<Retrofit> {
        /**
         * INSTANCE is assigned in the static block below, so it is set once when the class loads.
         */
        public static final RetrofitFactory INSTANCE;

        @Override
        public Retrofit invoke() {
            // The base URL must end in a slash for relative endpoint paths to resolve.
            return (new Retrofit.Builder()).addConverterFactory(MoshiConverterFactory.create(NewsMoshi.getMoshi())).baseUrl(ConstantsKt.baseUrl()).build();
        }

        static {
            RetrofitFactory instance = new RetrofitFactory();
            INSTANCE = instance;
        }
    }
}
