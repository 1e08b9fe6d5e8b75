/*
 * Declares the about request and builds a Retrofit client for it that decodes the JSON answer into
 * ResponseAbout with Gson.
 */
package com.example.admin.workout.network;

import com.example.admin.workout.retrofitmodel.ResponseAbout;
import com.example.admin.workout.util.Constant;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface RetrofitAPI {
    /**
     * The relative path has no leading slash, so Retrofit appends it to the base url instead of
     * resolving it from the host root.
     */
    @GET("api/v1/about")
    Call<ResponseAbout> getAboutAll();

    /**
     * Resolves against Constant.SERVER_URL + "//", so paths take the same "//api/v1/" form as the
     * other requests.
     */
    static RetrofitAPI getService() {
        return new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL + "//")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitAPI.class);
    }
}
