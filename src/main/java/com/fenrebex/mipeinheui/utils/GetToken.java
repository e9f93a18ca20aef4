package com.fenrebex.mipeinheui.utils;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the logged-in user's chat token from the server, synchronously.
 */
public class GetToken {

    /** Returns the reply's data, a JSON object holding "token". */
    public static String GetRongCloudToken() throws Exception {
        Request request = new Request.Builder()
                .url(Internet.GETTOKEN)
                .post(new FormBody.Builder().add("member_id", App.UserId).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSONObject.parseObject(response.body().string()).getString("data");
        }
    }
}
