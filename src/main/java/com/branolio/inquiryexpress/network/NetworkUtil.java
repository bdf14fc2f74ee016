/*
 * Manages one loading dialog held in a static field and shared by every caller. The showCutscenes
 * overloads build it on first use, against the activity returned by ActivityManage.peek() or
 * against a given context, and on later calls only re-show it with a new cancel listener. The
 * automatic flag is set by the overloads that go through the five-argument one and by
 * dismissCutscenes(boolean). That flag gates both hide and dismiss, so a dialog shown with dismiss
 * false stays up until the flag is set back to true. hide keeps the instance; dismiss drops it, so
 * the next show builds a fresh dialog with the new title and message.
 */
package com.branolio.inquiryexpress.network;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.branolio.inquiryexpress.tools.ActivityManage;
import com.branolio.inquiryexpress.views.CutscenesProgress;

import retrofit2.Call;

/**
 * 网络请求控制类
 */
public class NetworkUtil {
    /*Loading 半透明蒙层*/
    private static CutscenesProgress cutscenesProgress;
    /*是否自主控制dismiss Loading*/
    private static boolean automatic = true;

    /**
     * Builds the dialog without showing it; a null or empty title or message leaves the dialog's
     * own default, and the cancel listener is set even when it is null.
     */
    public static CutscenesProgress init(@NonNull Context context, String title, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        CutscenesProgress progress = CutscenesProgress.createDialog(context);

        if (!TextUtils.isEmpty(title)) {
            progress.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            progress.setMessage(message);
        }
        progress.setCancelable(cancelable);
        progress.setOnCancelListener(cancelListener);
        return progress;
    }

    public static void showCutscenes(String title, String message) {
        // Goes through the five-argument overload with dismiss true, so this call also turns
        // automatic hide and dismiss back on.
        showCutscenes(title, message, true, true, null);
    }

    public static void showCutscenes(String title, String message, boolean cancelable, boolean dismiss) {
        showCutscenes(title, message, cancelable, dismiss, null);
    }

    public static void showCutscenes(final Call call) {
        // Cancelling the dialog dismisses it, clears the shared field and cancels the given call,
        // so backing out of the loading screen also aborts the request. If the dialog is already
        // showing, this listener is not installed and the earlier one stays.
        showCutscenes(null, null, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cutscenesProgress.dismiss();
                cutscenesProgress = null;
                if (call != null) {
                    call.cancel();
                }
            }
        });
    }

    /**
     * One dialog is shared app-wide. While it exists, later calls re-show it with their listener,
     * and their title and message are ignored. Exceptions are logged, not thrown.
     */
    public static void showCutscenes(final String title, final String message, final boolean cancelable, final boolean dismiss, final DialogInterface.OnCancelListener cancelListener) {
        try {
            // Set before the activity check, so the flag changes even when no dialog ends up being
            // shown.
            automatic = dismiss;
            Activity act = ActivityManage.peek();

            // With no activity available no dialog is created and the call returns quietly.
            if (act == null) return;
            if (cutscenesProgress == null) {
                cutscenesProgress = NetworkUtil.init(act, title, message, cancelable, cancelListener);
                cutscenesProgress.show();
            } else {
                if (cutscenesProgress.isShowing()) return;
                cutscenesProgress.setOnCancelListener(cancelListener);
                cutscenesProgress.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示Loading
     *
     * @param cancelable 能够被取消
     */
    public static void showCutscenes(final String title, final String message, final boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // Works like the five-argument overload but leaves automatic unchanged and does not catch
        // exceptions.
        Activity act = ActivityManage.peek();

        if (act == null) return;
        if (cutscenesProgress == null) {
            cutscenesProgress = NetworkUtil.init(act, title, message, cancelable, cancelListener);
            cutscenesProgress.show();
        } else {
            if (cutscenesProgress.isShowing()) return;
            cutscenesProgress.setOnCancelListener(cancelListener);
            cutscenesProgress.show();
        }
    }

    /**
     * Uses the given context instead of ActivityManage and passes empty title and message, which
     * init skips; a null context does nothing.
     */
    public static void showCutscenes(Context context, DialogInterface.OnCancelListener cancelListener) {
        if (context == null) {
            return;
        }
        if (cutscenesProgress == null) {
            cutscenesProgress = NetworkUtil.init(context, "", "", true, cancelListener);
            cutscenesProgress.show();
        } else {
            if (cutscenesProgress.isShowing()) {
                return;
            }
            cutscenesProgress.setOnCancelListener(cancelListener);
            cutscenesProgress.show();
        }
    }

    /**
     * 不销毁对象，只是简单将 Loading 对象还原为默认状态
     */
    public static void hideCutscenes() {
        // hide keeps the instance, so the next show reuses its old title and message.
        // With automatic false nothing happens.
        if (cutscenesProgress != null && cutscenesProgress.isShowing() && automatic) {
            cutscenesProgress.hide();
        }
    }

    /**
     * 完全销毁 Loading 对象
     */
    public static void dismissCutscenes() {
        Log.d("dismissCutscenes", "dismissCutscenes");
        // When automatic is false the dialog stays up and the field is kept, so only
        // dismissCutscenes(true) or a show that resets the flag lets it be torn down.
        if (cutscenesProgress != null && automatic) {
            Log.d("automatic", "dismissCutscenes");
            cutscenesProgress.dismiss();
            cutscenesProgress = null;
        }
    }

    /**
     * 更改 Loading 销毁条件
     *
     * @param automatic: automatic == true 时，调用 dismissCutscenes 后完全销毁 Loading 对象, 反之，需要用户手动销毁 Loading
     */
    public static void dismissCutscenes(boolean automatic) {
        // The flag is set before dismissing, so dismissCutscenes(true) can tear down a dialog that
        // was shown with dismiss false, while passing false keeps it on screen.
        NetworkUtil.automatic = automatic;
        NetworkUtil.dismissCutscenes();
    }
}
