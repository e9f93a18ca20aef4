/*
 * Fills the shop application on CheckLnActivity and submits it. Submitting is refused until both
 * photo groups hold at least two images. pickTwo taps a photo row and answers the pick request
 * with a ClipData of two PNG files from ProfileTest.photo, so one result delivers two images.
 */
package com.fenrebex.mipeinheui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.activity.CheckLnActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ShopApplyTest extends AccountScreens {

    /**
     * The files are named name + "1.png" and name + "2.png", so the two groups never share a file.
     */
    private void pickTwo(CheckLnActivity apply, int button, String name) throws Exception {
        click(apply, button);
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        // The first item goes in through newRawUri with an empty label, and addItem appends the
        // second.
        ClipData clip = ClipData.newRawUri("", ProfileTest.photo(apply, name + "1.png"));
        clip.addItem(new ClipData.Item(ProfileTest.photo(apply, name + "2.png")));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, result);
    }

    @Test
    public void applicationWithFieldsRegionAndFourPhotosIsSent() throws Exception {
        loginAs(USER, USER_PASSWORD);
        ProfileTest.grantStorage();
        CheckLnActivity apply = start(CheckLnActivity.class);
        type(apply, R.id.che_dpmz, "小米的店");
        type(apply, R.id.che_dpdh, "028-86000000");
        click(apply, R.id.che_dq);
        // The region dialog only appears after its data loads, so the test waits for it.
        // Confirming without moving keeps the initial selection, which the next line checks.
        waitUntil(() -> ShadowAlertDialog.getLatestDialog() != null);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("四川成都", text(apply, R.id.che_dq));

        clickFor(apply, R.id.che_sq, "营业执照/身份证照片各不能少于2张");
        pickTwo(apply, R.id.che_la_dp, "licence");
        pickTwo(apply, R.id.che_la_sfz, "card");
        // Each group's layout gains one child per picked image.
        assertEquals(2, ((ViewGroup) apply.findViewById(R.id.che_la_laa)).getChildCount());
        assertEquals(2, ((ViewGroup) apply.findViewById(R.id.che_la_lab)).getChildCount());
        clickFor(apply, R.id.che_sq, "申请成功");
        // After success the submit button is no longer clickable, so this screen cannot send a
        // second application.
        assertFalse(apply.findViewById(R.id.che_sq).isClickable());
    }
}
