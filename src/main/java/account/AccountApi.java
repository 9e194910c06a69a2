package account;

import http.GET;
import http.Headers;
import http.POST;
import http.Body;

import com.dalridex.account.data.model.PromocodeRequest;
import com.dalridex.account.data.model.PromocodeResponse;
import com.dalridex.account.domain.model.AccountInfo;
import com.dalridex.account.domain.model.BalanceResponse;
import com.dalridex.account.domain.model.RegistrationBody;
import com.dalridex.account.domain.model.RegistrationResponse;

import network.ApiCall;

/**
 * register alone is sent with the no_auth header. Requests with a body declare JSON, and the GET
 * requests ask for JSON.
 */
public interface AccountApi {

    @POST("auth/exchange")
    @Headers({"no_auth: true", "Content-Type: application/json"})
    ApiCall<RegistrationResponse> register(@Body RegistrationBody body);

    @GET("users/profile")
    @Headers("Accept: application/json")
    ApiCall<AccountInfo> getProfile();

    @GET("billing/balance")
    @Headers("Accept: application/json")
    ApiCall<BalanceResponse> getBalance();

    @POST("billing/deposit/promocode")
    @Headers("Content-Type: application/json")
    ApiCall<PromocodeResponse> redeemPromocode(@Body PromocodeRequest body);

}
