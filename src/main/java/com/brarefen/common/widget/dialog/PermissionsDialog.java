/*
 * Shows a consent dialog that the user cannot cancel. Its message text holds two tappable spans,
 * each wired to a Callback method, and it has agree and disagree buttons. onCreate inflates the
 * layout, sizes the window and builds the spans through link. It then sets each button to dismiss
 * the dialog before calling onYes or onNo. The callback is fixed at construction, and every choice
 * the dialog offers goes through it.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dlzsflk.nxl.R;

/**
 * The first-launch consent: agreement and privacy links, agree and disagree.
 */
public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    public PermissionsDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
        // Back presses and outside touches are ignored, so only the two buttons close the dialog;
        // tapping a link leaves it open.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        // A transparent window background means only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Width is 85% of the screen, e.g. (int)(1080 * 0.85) = 918 px on a 1080 px display;
        // height follows the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView content = findViewById(R.id.tv_permissions_content);
        String text = getContext().getString(R.string.common_permissions_content);
        SpannableString spannable = new SpannableString(text);
        link(spannable, text, getContext().getString(R.string.common_agreement_link), callback::onXieyi);
        link(spannable, text, getContext().getString(R.string.common_privacy_link), callback::onYinsi);
        content.setText(spannable);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_permissions_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.tv_permissions_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
    }

    private static void link(SpannableString spannable, String text, String word, Runnable action) {
        // Only the first occurrence of word in text is linked.
        int start = text.indexOf(word);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
