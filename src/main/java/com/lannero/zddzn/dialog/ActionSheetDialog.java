/*
 * Builds a bottom-anchored, full-width dialog from a title and items collected in the Builder.
 * build() inflates one row per item and wires each row to dismiss the dialog and then report its
 * 1-based position to that item's listener. It also applies the two cancel settings. The
 * constructor is private, so dialogs come only from Builder.build().
 */
package com.lannero.zddzn.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.bean.local.SheetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的选择框: 标题, 选项和取消
 */
public class ActionSheetDialog extends Dialog {

    private ActionSheetDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context mContext;
        private String mTitle;
        private List<SheetItem> mItems = new ArrayList<>();
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder addSheetItem(SheetItem item) {
            mItems.add(item);
            return this;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later addSheetItem calls append
         * to that same list.
         */
        public Builder setSheetItemList(List<SheetItem> items) {
            mItems = items;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        public ActionSheetDialog build() {
            ActionSheetDialog dialog = new ActionSheetDialog(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_action_sheet, null);
            TextView title = view.findViewById(R.id.tv_title);
            title.setText(mTitle);
            // A null or empty title hides the header instead of leaving a blank row.
            title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            LinearLayout content = view.findViewById(R.id.lay_content);
            for (int i = 0; i < mItems.size(); i++) {
                SheetItem item = mItems.get(i);
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_action_sheet, content, false);
                tv.setText(item.getName());
                // The colour enum holds a hex string such as #1E88E5, which Color.parseColor turns
                // into an ARGB int.
                tv.setTextColor(Color.parseColor(item.getColor().getName()));
                // Positions reported to listeners start at 1, so the first row yields 1 and the
                // third yields 3.
                final int which = i + 1;
                tv.setOnClickListener(v -> {
                    // The dialog closes on every row tap, whether or not the item has a listener.
                    dialog.dismiss();
                    if (item.getItemClickListener() != null) {
                        item.getItemClickListener().onClick(which);
                    }
                });
                content.addView(tv);
            }
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the sheet span
            // the screen width and grow with the number of rows.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
