package com.fenrebex.mipeinheui.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.ShopTest;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Helpers of the video area's tests: the texts of a list's rows, and videos added on the server. */
abstract class VideoScreens extends ShopTest {

    /** Waits for the list to hold that many rows, and gives their texts. */
    static List<String> rows(RecyclerView list, int count) {
        waitUntil(() -> rows(list).size() == count);
        return rows(list);
    }

    /** The texts of each laid-out row, joined by "|". */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            texts(list.getChildAt(i), text);
            rows.add(text.toString());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Publishes a free video of the member's as the app's publish screen posts it. */
    static void publish(String member, String title, String type) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("member_id", member).addFormDataPart("video_name", title)
                .addFormDataPart("type", type).addFormDataPart("content", "")
                .addFormDataPart("video", "v.mp4", RequestBody.create(MediaType.parse("video/mp4"), new byte[]{1}))
                .build();
        Request request = new Request.Builder().url(Internet.RELEASEVIDEO).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject reply = JSONObject.parseObject(response.body().string());
            if (!"1".equals(reply.getString("code"))) throw new AssertionError(reply);
        }
    }
}
