// Stand-in for the PromptDialog library's PromptDialog: a prompt laid over the activity's content
// (android.R.id.content) that blocks touches while shown. Loading shows a spinner and the text until
// dismiss(); success and error show the text and remove themselves after about 1.5 s.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {

    private static final long RESULT_SHOW_MS = 1500;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout overlay;
    private ProgressBar progress;
    private TextView textView;

    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        show(text, true);
    }

    /** withAnim only chose the upstream entry animation; it changes nothing here. */
    public void showLoading(String text, boolean withAnim) {
        show(text, true);
    }

    /**
     * withAnim is ignored here too, and only the text shows, without the success icon the library
     * draws.
     */
    public void showSuccess(String text, boolean withAnim) {
        show(text, false);
        handler.postDelayed(autoDismiss, RESULT_SHOW_MS);
    }

    /**
     * Only the text shows, without the error icon the library draws.
     */
    public void showError(String text) {
        show(text, false);
        handler.postDelayed(autoDismiss, RESULT_SHOW_MS);
    }

    public void dismiss() {
        handler.removeCallbacks(autoDismiss);
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    /** The text of the prompt on show, or null when none is shown. */
    public String getText() {
        return isShowing() ? textView.getText().toString() : null;
    }

    private void show(String text, boolean loading) {
        handler.removeCallbacks(autoDismiss);
        if (overlay == null) build();
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        textView.setText(text);
        if (overlay.getParent() == null) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            if (content == null) content = (ViewGroup) activity.getWindow().getDecorView();
            content.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            overlay.bringToFront();
        }
    }

    private void build() {
        float density = activity.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(activity);
        overlay.setClickable(true);
        overlay.setBackgroundColor(0x33000000);

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = Math.round(16 * density);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(Math.round(110 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        progress = new ProgressBar(activity);
        progress.setIndeterminate(true);
        box.addView(progress, new LinearLayout.LayoutParams(Math.round(40 * density), Math.round(40 * density)));
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, Math.round(8 * density), 0, 0);
        box.addView(textView);

        overlay.addView(box, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
