// Stand-in for the TakePhoto library's TakePhotoImpl: onPickMultiple() asks the system for images
// (ACTION_GET_CONTENT, image/*); the result hands local file paths to the listener ("file" Uris as
// they are, other Uris copied into the cache dir first). Compression settings are kept but no
// image is re-encoded.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a pick request into a system content Intent and its answer into TImage paths for the
 * listener, keeping the pick limit across activity recreation through the saved Bundle.
 */
public class TakePhotoImpl implements TakePhoto {

    /** Request code of the image-pick Intent. */
    public static final int REQUEST_PICK_MULTIPLE = 1008;

    private static final String KEY_LIMIT = "takephoto_limit";

    private final Activity activity;
    private final TakeResultListener listener;
    private int limit = 1;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) limit = savedInstanceState.getInt(KEY_LIMIT, 1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_LIMIT, limit);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // Only stored here: the library's TakePhotoImpl compresses the picked images with this
        // config and can show a progress dialog while doing so, but this stub never compresses, so
        // every path handed to the listener is the uncompressed file.
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    /** The compression settings last given (recorded only). */
    public CompressConfig getCompressConfig() {
        return compressConfig;
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = Math.max(1, limit);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.limit > 1);
        try {
            activity.startActivityForResult(intent, REQUEST_PICK_MULTIPLE);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, "没有可以选择图片的应用");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_MULTIPLE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) uris.add(uri);
                }
            }
            if (data.getData() != null && !uris.contains(data.getData())) uris.add(data.getData());
        }
        ArrayList<TImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            if (images.size() >= limit) break;
            String path = toLocalPath(uri, images.size());
            if (path == null) {
                listener.takeFail(TResult.of(images), "图片读取失败");
                return;
            }
            images.add(TImage.of(path));
        }
        if (images.isEmpty()) {
            listener.takeFail(TResult.of(images), "没有选择图片");
            return;
        }
        listener.takeSuccess(TResult.of(images));
    }

    private String toLocalPath(Uri uri, int index) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) return uri.getPath();
        File dir = new File(activity.getCacheDir(), "takephoto");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
