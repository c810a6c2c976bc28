/*
 * Clipboard helpers built on the system ClipboardManager, obtained each time from the application
 * instance, so none needs an Activity context. copy puts text on the clipboard and shows a toast,
 * getClipContent reads the first item's text, and clearClipboard empties it.
 */
package cn.solnevan.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;

/**
 * 类描述: 复制粘贴工具类
 */
public class Copy {
    /**
     * 复制
     *
     * @param content 要复制的文本
     */
    public static void copy(String content) {
        // Null or empty content returns at once, with no clipboard change and no toast.
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cm = (ClipboardManager) BaseApplication
                    .getInstance()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText(content.trim());
            cm.setPrimaryClip(ClipData.newPlainText(null, content));
            ToastUtils.showToast(BaseApplication.getInstance(), "复制成功");
        }
    }

    /**
     * 获取剪切板内容
     *
     * @return 剪切板文本,没有时返回空串
     */
    public static String getClipContent() {
        ClipboardManager cmb = (ClipboardManager) BaseApplication
                .getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Each guard below returns an empty string, so callers get "" rather than null whether the
        // service, the clip, its items or its text is missing.
        if (cmb == null)
            return "";
        if (!cmb.hasPrimaryClip())
            return "";
        if (cmb.getPrimaryClip().getItemCount() <= 0)
            return "";
        // Only the first item is read; later items in a multi-item clip are ignored.
        CharSequence clipText = cmb.getPrimaryClip().getItemAt(0).getText();
        if (TextUtils.isEmpty(clipText)) {
            return "";
        }
        return String.valueOf(clipText);
    }

    /***
     * 清除剪切板内容
     */
    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication
                .getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                clipboard.setText(null);
            } catch (Exception e) {
                ToastUtils.showToast(BaseApplication.getInstance(), e.getMessage());
            }
        }
    }
}
