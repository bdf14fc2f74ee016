/*
 * Retrofit interface for a GET to /kdi that sends the token as the Authorization header and the
 * number as the query parameter no.
 */
package com.branolio.inquiryexpress.network;

import com.branolio.inquiryexpress.bean.InquiryBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface HomeService {

    /**
     * 返回运单结果
     */
    @GET("/kdi")
    Call<HttpResult<InquiryBean>> getInfo(@Header("Authorization") String token, @Query("no") String no);

}
