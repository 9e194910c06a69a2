/*
 * Declares the firmware endpoints as suspend-style Retrofit calls: one decodes JSON info into
 * FirmwareInfo, the other returns the raw binary body.
 */
package app.network;

import com.dalridex.firmware.domain.model.FirmwareInfo;

import retrofit2.http.GET;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

public abstract interface FirmwareApi {

    @GET("pages/firmware.json")
    public Object getFirmwareInfo(Continuation<? super FirmwareInfo> continuation);

    /**
     * ResponseBody skips the converter, so the bytes arrive as they are.
     */
    @GET("projects/download/cubiosv2.bin")
    public Object downloadFirmware(Continuation<? super ResponseBody> continuation);
}
