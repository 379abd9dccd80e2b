/*
 * Declares one Retrofit POST endpoint that sends the request bean as a JSON body, with JSON
 * content and accept headers, and returns an RxJava Observable of the wrapped historical-record
 * response.
 */
package com.norrinex.net;

import com.norrinex.net.component.ResponseBean;
import com.norrinex.net.entity.DetectHistoricalRequestBean;
import com.norrinex.net.entity.DetectHistoricalResponseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HealthyService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sphygmometerApp/user/record/list")
    Observable<ResponseBean<DetectHistoricalResponseBean>> getDetectHistorical(@Body DetectHistoricalRequestBean requestBean);
}
