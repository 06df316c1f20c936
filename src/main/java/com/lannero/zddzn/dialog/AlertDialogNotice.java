/*
 * Wraps a plain Dialog built from one inflated layout holding a title, a message, an input field
 * and two buttons. builder() must run first, because every setter reads a view or the dialog it
 * creates; calling one earlier throws a NullPointerException. Setting text makes the title,
 * message or button visible. Each button can close the dialog before running its own listener.
 */
package com.lannero.zddzn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannero.zddzn.R;

/**
 * 提示框: 标题, 内容或输入框, 取消和确定按钮. 先调用builder再设置其他内容
 */
public class AlertDialogNotice {
    private Context mContext;
    private Dialog mDialog;
    private View mView;
    private TextView mTvTitle;
    private TextView mTvMsg;
    private EditText mEtContent;
    private boolean mClickDismiss = true;

    public AlertDialogNotice(Context context) {
        mContext = context;
    }

    /**
     * @param bgColor 提示框的背景色, 0为默认
     */
    public AlertDialogNotice builder(int bgColor) {
        // Each call replaces the view and the dialog, so anything set before the call is dropped.
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_alert_notice, null);
        // Any non-zero ARGB value replaces the layout's background, including negative ones.
        if (bgColor != 0) {
            mView.setBackgroundColor(bgColor);
        }
        mTvTitle = mView.findViewById(R.id.tv_title);
        mTvMsg = mView.findViewById(R.id.tv_msg);
        mEtContent = mView.findViewById(R.id.et_content);
        mDialog = new Dialog(mContext);
        mDialog.setContentView(mView);
        return this;
    }

    public void setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(View.VISIBLE);
    }

    public void setMsg(String msg) {
        mTvMsg.setText(msg);
        mTvMsg.setVisibility(View.VISIBLE);
    }

    public void setShowEditText(boolean show) {
        mEtContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setEditTextHint(String hint) {
        mEtContent.setHint(hint);
    }

    /**
     * @param length 输入的最大长度, 0为不限制
     */
    public void setMaxLength(int length) {
        // An empty filter array removes any earlier limit. For example, 20 caps input at 20
        // characters, while 0 or a negative value lifts the cap.
        mEtContent.setFilters(length > 0 ? new InputFilter[]{new InputFilter.LengthFilter(length)} : new InputFilter[0]);
    }

    public void setEditText(String text) {
        mEtContent.setText(text);
    }

    public String getEditContent() {
        return mEtContent.getText().toString();
    }

    /**
     * 点击按钮后是否关闭提示框
     */
    public void setClickDismiss(boolean dismiss) {
        mClickDismiss = dismiss;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        setButton(R.id.btn_neg, text, listener);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        setButton(R.id.btn_pos, text, listener);
    }

    private void setButton(int id, String text, View.OnClickListener listener) {
        TextView button = mView.findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // mClickDismiss is read at click time, not when the button is set up, so
            // setClickDismiss also affects buttons configured earlier.
            if (mClickDismiss) {
                dismiss();
            }
            // With a null listener the button only closes the dialog, or does nothing when
            // mClickDismiss is false.
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
