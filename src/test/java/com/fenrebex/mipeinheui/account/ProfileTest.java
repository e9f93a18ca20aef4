/*
 * Edits the logged-in user's profile on PersonActivity and checks that saving updates both App's
 * session fields and what the user-info endpoint returns. The nickname and sex are set through
 * popup windows, the birthday through a date dialog, and the avatar through a simulated photo
 * pick. The static helpers photo and grantStorage are also used by ShopApplyTest to feed image
 * picks.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.PersonActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;

public class ProfileTest extends AccountScreens {

    /** A small PNG file, as a photo pick would give. */
    static Uri photo(Activity a, String name) throws Exception {
        // Writes into the activity's cache directory so Uri.fromFile gives a file URI the screen
        // can read back. A file with the same name is overwritten, so a name can be reused.
        File file = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Robolectric denies permissions until they are granted, so this runs before any screen that
     * reads a picked image.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Taps a row and returns the content of the most recent popup window, taking it to be the one
     * the tap opened. Callers find the popup's buttons inside it.
     */
    private static View popup(Activity a, int row) {
        click(a, row);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    @Test
    public void nicknameSexBirthdayAndAvatarAreSaved() throws Exception {
        loginAs(USER, USER_PASSWORD);
        grantStorage();
        PersonActivity person = start(PersonActivity.class);
        // The profile loads asynchronously, so the nickname is polled before the birthday field is
        // read.
        waitUntil(() -> "小米".equals(text(person, R.id.per_mz)));
        assertEquals("1995-6-18", text(person, R.id.per_rq));

        View name = popup(person, R.id.per_la_nc);
        ((EditText) name.findViewById(R.id.edit_name)).setText(" ");
        clickFor(name.findViewById(R.id.sex_qd), "请输入昵称");
        ((EditText) name.findViewById(R.id.edit_name)).setText("小米粒");
        click(name.findViewById(R.id.sex_qd));
        // A valid name closes the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        View sex = popup(person, R.id.per_la_xb);
        // Confirming with no sex chosen is refused first; a choice is then made and confirmed.
        clickFor(sex.findViewById(R.id.sex_qd), "请选择性别");
        click(sex.findViewById(R.id.sex_nv));
        click(sex.findViewById(R.id.sex_qd));

        click(person, R.id.per_la_rq);
        AlertDialog date = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Confirms the date dialog without changing it, so the birthday becomes the current date.
        // Calendar.MONTH is zero-based, hence the + 1, and month and day are padded to two digits
        // to match the server's format.
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        Calendar now = Calendar.getInstance();
        String today = String.format(Locale.US, "%d-%02d-%02d", now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));

        click(person, R.id.per_la_tx);
        // The avatar tap starts a picker for a result. Sending back RESULT_OK with the PNG's URI
        // imitates choosing a photo.
        Intent pick = shadowOf(person).getNextStartedActivityForResult().intent;
        shadowOf(person).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(person, "head.png")));

        click(person, R.id.per_bc);
        // App.Head only changes to an uploaded path after the save request finishes, so it signals
        // that the save is done.
        waitUntil(() -> App.Head.contains("upload/"));
        assertEquals("小米粒", App.NickName);
        JSONObject info = post(Internet.USERINFO, "member_id", App.UserId).getJSONObject("data");
        assertEquals("小米粒", info.getString("nickname"));
        assertEquals("女", info.getString("sex"));
        assertEquals(today, info.getString("birthday"));
        // App.Head must equal the image base URL plus the stored relative path.
        assertEquals(Internet.Img + info.getString("head"), App.Head);
    }
}
