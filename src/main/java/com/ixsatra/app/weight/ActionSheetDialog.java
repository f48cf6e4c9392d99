/*
 * Builds a bottom sheet dialog with three option buttons and a cancel row, stretched to the screen
 * width and pinned to the bottom left. The constructor reads the display. When the Context itself
 * implements View.OnClickListener, it also takes that Context as the handler for the three
 * options. builder must run before setCancelable, setCanceledOnTouchOutside, show or dismiss,
 * since those use the dialog it creates. The cancel row only dismisses, and the position value is
 * only stored for the caller.
 */
package com.ixsatra.app.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsatra.app.R;

/**
 * 仿ios底部对话框
 */

public class ActionSheetDialog {
    private Dialog mDialog;
    private Display mDisplay;
    private TextView btnColletion;
    private TextView btnCircle;
    private TextView btnWeiXin;
    private LinearLayout btnCancel;
    /**
     * Null when the Context is not a click listener; the three options then get no handler, so
     * tapping them does nothing here.
     */
    private View.OnClickListener mOnClickListener;
    private Context mContext;
    private int mPosition;

    public ActionSheetDialog(Context context) {
        mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        if (context instanceof View.OnClickListener) {
            mOnClickListener = (View.OnClickListener) context;
        }
    }

    public ActionSheetDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_action_sheet, null);
        btnWeiXin = view.findViewById(R.id.btn_weixin);
        btnCircle = view.findViewById(R.id.btn_circle);
        btnColletion = view.findViewById(R.id.btn_collection);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnWeiXin.setOnClickListener(mOnClickListener);
        btnCircle.setOnClickListener(mOnClickListener);
        btnColletion.setOnClickListener(mOnClickListener);
        // Display.getWidth gives the full display width in pixels; as the minimum width it makes
        // the sheet span the screen.
        view.setMinimumWidth(mDisplay.getWidth());
        mDialog = new Dialog(mContext, R.style.SheetDialogStyle);
        mDialog.setContentView(view);
        // The cancel row is wired here instead of to the shared listener, so it closes the sheet
        // without reaching the caller's handler.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        Window dialogWindow = mDialog.getWindow();
        // Bottom-left gravity with zero x and y offsets keeps the sheet flush with the bottom and
        // left edges.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public enum ShowView {
        VOTE_DETAIL_DELETE, PERSON_DETAIL, VOTE_COMMENT
    }
}
