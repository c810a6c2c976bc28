package cn.solnevan.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's confirm dialog: a message with a left ("cancel") and a right ("confirm") button.
 * Callers set what the buttons do, then call one of the show methods, each of which shows the
 * dialog with its own message and button texts. A button runs its listener (if any) and then
 * closes the dialog.
 */
public class CommonDialog extends Dialog {
    private final TextView messageTv;
    private final TextView cancelTv;
    private final TextView confirmTv;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    /** Message set by {@link #setMsg}, shown by {@link #supplement()}. */
    private String msg;

    public CommonDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        root.setBackground(bg);

        messageTv = new TextView(context);
        messageTv.setTextColor(Color.parseColor("#333333"));
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageTv.setGravity(Gravity.CENTER);
        int pad = dp(context, 24);
        messageTv.setPadding(pad, pad, pad, pad);
        root.addView(messageTv);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelTv = button(context, Color.parseColor("#999999"));
        confirmTv = button(context, Color.parseColor("#00ACFD"));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        buttons.addView(cancelTv);
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(confirmTv);
        root.addView(buttons);

        cancelTv.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        });
        confirmTv.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        });

        setContentView(root, new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** What the right-hand button does. */
    public CommonDialog setOnConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /** What the left-hand button does (by default it only closes the dialog). */
    public CommonDialog setOnCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /** The message {@link #supplement()} shows. */
    public CommonDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    private void show(String message, String cancelText, String confirmText) {
        messageTv.setText(message);
        cancelTv.setText(cancelText);
        confirmTv.setText(confirmText);
        show();
    }

    private void confirm(String message) {
        show(message, "取消", "确定");
    }

    /** Profile incomplete before applying: left goes on anyway, right goes to fill it in. */
    public void supplement() {
        show(msg, "继续投递", "去补充");
    }

    public void showClearCache() {
        confirm("确定清除缓存吗？");
    }

    public void showLogout() {
        show("确定退出登录吗？", "取消", "退出");
    }

    /** Account deletion. */
    public void LogoutC() {
        show("注销后账号的全部信息将被清除且无法恢复，确定注销账号吗？", "取消", "确定注销");
    }

    /** Leaving the company. */
    public void logoutCom() {
        show("确定退出当前公司吗？", "取消", "退出");
    }

    public void applicationUser() {
        confirm("确定申请成为公司管理员吗？");
    }

    public void cancelFavorites() {
        confirm("确定取消收藏吗？");
    }

    public void cancelProSub() {
        confirm("确定取消订阅该标签吗？");
    }

    public void cancelShieldCompany() {
        confirm("确定取消屏蔽该公司吗？");
    }

    public void chatDel() {
        confirm("确定删除这条问答吗？");
    }

    /** Company profile incomplete: left goes to complete it, right closes. */
    public void comprompt() {
        show("完善公司信息后才能查看更多内容", "去完善", "我知道了");
    }

    /** Personal profile incomplete: left goes to complete it, right closes. */
    public void prompt() {
        show("完善个人资料后才能查看更多内容", "去完善", "我知道了");
    }

    public void deledesign() {
        confirm("确定删除这条观点吗？");
    }

    public void delepic() {
        confirm("确定删除这张图片吗？");
    }

    /** Deleting the chosen portfolio items. */
    public void delete() {
        confirm("确定删除选中的档案吗？");
    }

    public void deleteEcommerce() {
        confirm("确定删除该电商店铺吗？");
    }

    public void deleteEdc() {
        confirm("确定删除这条教育经历吗？");
    }

    public void deleteEvalu() {
        confirm("确定删除这条评论吗？");
    }

    public void deleteWork() {
        confirm("确定删除这条工作经历吗？");
    }

    /** Deleting a collaboration project. */
    public void deletermination() {
        confirm("确定删除该协作项目吗？");
    }

    public void delevideo() {
        confirm("确定删除该视频吗？");
    }

    public void dissolution() {
        confirm("确定解散该群组吗？");
    }

    public void logoutgroup() {
        confirm("确定退出该群组吗？");
    }

    public void inviteGroup() {
        confirm("确定邀请TA加入群组吗？");
    }

    public void kick_away() {
        confirm("确定将TA移出群组吗？");
    }

    /** Subscriptions not opened yet: right goes to open them. */
    public void opnesub() {
        show("您还未开通订阅功能，是否前往开通？", "取消", "去开通");
    }

    /** Leaving the editor: left discards, right saves. */
    public void saveH5() {
        show("是否保存当前编辑的内容？", "不保存", "保存");
    }

    public void submit() {
        confirm("确定发布该项目吗？");
    }

    /** Not enough points: right goes to recharge. */
    public void shijidiannone() {
        show("您的时机点不足，是否前往充值？", "取消", "去充值");
    }

    public void showCanNotShareDialog() {
        show("公司信息还不完善，暂时无法分享，是否前往完善？", "取消", "去完善");
    }

    public void showInputIntactDialog() {
        show("您的资料还不完整，是否前往完善？", "取消", "去完善");
    }

    /** New user's welcome gift: left goes to the wallet. */
    public void showNewUserDialog() {
        show("恭喜您获得新人奖励，奖励已存入您的钱包", "去查看", "我知道了");
    }

    public void termination() {
        confirm("确定终止该项目吗？");
    }

    /** Removing a member from a collaboration project. */
    public void tiZouCoor() {
        confirm("确定将TA移出该项目吗？");
    }

    private static TextView button(Context c, int color) {
        TextView tv = new TextView(c);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int pad = dp(c, 12);
        tv.setPadding(0, pad, 0, pad);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
