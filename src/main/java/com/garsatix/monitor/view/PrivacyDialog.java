/*
 * showPrivacy returns false at once when agreement is stored; otherwise it builds a message with
 * two tappable spans that open PrivacyActivity and shows a dialog that only its buttons close.
 * Agreeing stores the flag before calling onPositiveClick. Declining stores nothing, so the dialog
 * returns on the next call. When true comes back, the caller should wait for the listener.
 */
package com.garsatix.monitor.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.garsatix.monitor.activity.PrivacyActivity;

/**
 * First-run consent to the user agreement and the privacy policy; agreeing is remembered.
 */
public class PrivacyDialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /** Shows the dialog and returns true on first run; returns false once agreed. */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        // Once agreed, the listener is not called, so the caller must go on by itself.
        if (sp.getBoolean("agreed", false)) return false;

        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！请您阅读并同意");
        appendLink(text, activity, "《用户协议》", PrivacyActivity.ShowUserAgreement);
        text.append("和");
        appendLink(text, activity, "《隐私政策》", PrivacyActivity.ShowPolicy);
        text.append("后开始使用。");

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    sp.edit().putBoolean("agreed", true).apply();
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (d, which) -> listener.onNegtiveClick())
                .create();
        dialog.show();
        // The message TextView is looked up after show(); the spans only react to taps once
        // LinkMovementMethod is set on it.
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) message.setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, Activity activity, String label, int type) {
        // The span runs from the old length to the new one: after the 12-character greeting, the
        // 6-character user-agreement label covers 12 to 18.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.showRule(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
