/*
 * Declares the account HTTP endpoints for Retrofit: a registration exchange, profile and balance
 * reads, and promo code redemption. Each method returns a Retrofit Call, so no request is sent
 * until the caller executes or enqueues it.
 */
package account;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import com.dalridex.account.data.model.PromocodeRequest;
import com.dalridex.account.data.model.PromocodeResponse;
import com.dalridex.account.domain.model.AccountInfo;
import com.dalridex.account.domain.model.BalanceResponse;
import com.dalridex.account.domain.model.RegistrationBody;
import com.dalridex.account.domain.model.RegistrationResponse;

import retrofit2.Call;

public interface AccountApi {

    /**
     * Only this request carries the no_auth: true header, and its body is sent as JSON.
     */
    @POST("auth/exchange")
    @Headers({"no_auth: true", "Content-Type: application/json"})
    Call<RegistrationResponse> register(@Body RegistrationBody body);

    @GET("users/profile")
    @Headers("Accept: application/json")
    Call<AccountInfo> getProfile();

    @GET("billing/balance")
    @Headers("Accept: application/json")
    Call<BalanceResponse> getBalance();

    @POST("billing/deposit/promocode")
    @Headers("Content-Type: application/json")
    Call<PromocodeResponse> redeemPromocode(@Body PromocodeRequest body);

}
