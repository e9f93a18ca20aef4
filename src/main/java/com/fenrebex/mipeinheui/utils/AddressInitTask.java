/*
 * Reads the bundled city.json asset on a background thread and parses it with fastjson into a list
 * of Province objects. It then hands the result to an InitCallback on the main thread.
 * doInBackground turns any read or parse failure into null. onPostExecute treats both null and an
 * empty list as a failure, so each run calls exactly one of the two callback methods.
 */
package com.fenrebex.mipeinheui.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import cn.qqtheme.framework.entity.Province;

/**
 * Loads the provinces, cities and counties from the assets' city.json off the main thread.
 */
public class AddressInitTask extends AsyncTask<Void, Void, ArrayList<Province>> {

    public interface InitCallback {
        void onDataInitSuccess(ArrayList<Province> data);

        void onDataInitFailure();
    }

    private final Activity activity;
    private final InitCallback callback;

    public AddressInitTask(Activity activity, InitCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(Void... voids) {
        // try-with-resources closes the asset stream on both the success path and the exception
        // path.
        try (InputStream in = activity.getAssets().open("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // InputStream.read returns 0 only for a zero-length buffer, so with 4096 bytes the
            // loop ends at -1, the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The collected bytes are decoded as UTF-8 before parsing. The copy gives the declared
            // ArrayList type whatever List class parseArray returns.
            return new ArrayList<>(JSON.parseArray(out.toString("UTF-8"), Province.class));
        } catch (Exception e) {
            // Any failure, such as a missing asset or bad JSON, becomes null, which onPostExecute
            // reports as onDataInitFailure.
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> provinces) {
        if (provinces == null || provinces.isEmpty()) {
            callback.onDataInitFailure();
        } else {
            callback.onDataInitSuccess(provinces);
        }
    }
}
