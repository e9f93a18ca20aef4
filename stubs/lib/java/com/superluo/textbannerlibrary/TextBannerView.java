// Stand-in for the TextBannerView library's TextBannerView: shows one text of a list at a time in a
// TextView and, while started, moves to the next every few seconds (no animation). A click reports
// the text on show and its index.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends RelativeLayout {

    /**
     * The interval is fixed, and the XML attributes passed to the constructor (interval, text
     * colour, text size) are ignored. TextBannerView in the library reads them from attrs.
     */
    private static final long INTERVAL_MS = 3000;

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> datas = new ArrayList<>();
    private int index;
    private boolean started;
    private ITextBannerItemClickListener itemClickListener;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (datas.size() > 1) {
                index = (index + 1) % datas.size();
                show();
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(textView, params);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && index < datas.size()) {
                    itemClickListener.onItemClick(datas.get(index), index);
                }
            }
        });
    }

    public void setDatas(List<String> list) {
        datas.clear();
        if (list != null) datas.addAll(list);
        index = 0;
        show();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startViewAnimator() {
        if (started) return;
        started = true;
        handler.postDelayed(advance, INTERVAL_MS);
    }

    public void stopViewAnimator() {
        started = false;
        handler.removeCallbacks(advance);
    }

    private void show() {
        textView.setText(index < datas.size() ? datas.get(index) : "");
    }

    /** The TextView showing the current text. */
    public TextView getTextView() {
        return textView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopViewAnimator();
    }
}
