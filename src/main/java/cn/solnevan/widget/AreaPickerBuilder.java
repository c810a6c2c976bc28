/*
 * Fluent builder that collects settings for an AreaPickerView in one PickerOptions object from the
 * pickerview library. The constructor fixes the picker type, context and selection listener. Every
 * setter writes one or more fields of that object and returns this so calls can chain, and build
 * passes the collected object to a new AreaPickerView. Setters may be called in any order, and a
 * repeated call overwrites the earlier value.
 */
package cn.solnevan.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

public class AreaPickerBuilder {

    /**
     * Single options object written by all setters; build passes this instance itself to the
     * view's constructor.
     */
    private PickerOptions mPickerOptions;

    public AreaPickerBuilder(Context context, OnOptionsSelectListener listener) {
        // TYPE_PICKER_OPTIONS selects the options-wheel mode of PickerOptions rather than its
        // time-picker mode.
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        mPickerOptions.context = context;
        // The listener stored here receives the selected wheel indices, which
        // PickerUtils.showAreaPicker uses to look up the province and its child area.
        mPickerOptions.optionsSelectListener = listener;
    }

    /**
     * 确认Button文本
     */
    public AreaPickerBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        // Returning this lets calls chain, as PickerUtils does before calling build().
        return this;
    }

    /**
     * 取消Button文本
     */
    public AreaPickerBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 内容标题文本
     */
    public AreaPickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    /**
     * 是否以对话框形式显示
     */
    public AreaPickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * 确认文本的颜色
     */
    public AreaPickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * 取消文本的颜色
     */
    public AreaPickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    /**
     * PickerView背景颜色
     *
     * @param backgroundId 颜色资源
     */
    public AreaPickerBuilder setBackgroundId(int backgroundId) {
        mPickerOptions.backgroundId = backgroundId;
        return this;
    }

    /**
     * 设置选择器挂载的父容器
     */
    public AreaPickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    /***
     * 设置自定义布局文件
     * @param customListener 监听事件
     */
    public AreaPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        // The listener is stored alongside the layout id so it can bind the views of that custom
        // layout.
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * 滚轮背景颜色
     */
    public AreaPickerBuilder setBgColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    /**
     * 标题背景颜色 Title
     */
    public AreaPickerBuilder setTitleBgColor(int bgColorTitle) {
        mPickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    /**
     * 标题字体颜色 Title
     */
    public AreaPickerBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    /**
     * 取消、确定按钮大小
     */
    public AreaPickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    /**
     * 标题文字大小
     */
    public AreaPickerBuilder setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return this;
    }

    /**
     * 内容文字大小
     */
    public AreaPickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * 点击外部是否可取消
     */
    public AreaPickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    /**
     * 设置选项单位
     */
    public AreaPickerBuilder setLabels(String label1, String label2, String label3) {
        // Each label belongs to the wheel in the same position: label1 to the first wheel, label2
        // to the second, label3 to the third.
        mPickerOptions.label1 = label1;
        mPickerOptions.label2 = label2;
        mPickerOptions.label3 = label3;
        return this;
    }

    /**
     * 设置两横线之间的间隔倍数 意思差不多上textSize的空间
     */
    public AreaPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * 设置分割线的颜色
     */
    public AreaPickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * 分割线类型
     */
    public AreaPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }


    /**
     * 设置分割线之间的文字的颜色
     */
    public AreaPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 设置分割线以外文字的颜色
     */
    public AreaPickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }


    /**
     * 设置字体
     */
    public AreaPickerBuilder setTypeface(Typeface font) {
        mPickerOptions.font = font;
        return this;
    }

    /**
     * 设置选项的单位是否循环滚动
     */
    public AreaPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        // Flags are per wheel, in the same first-to-third order as the labels.
        mPickerOptions.cyclic1 = cyclic1;
        mPickerOptions.cyclic2 = cyclic2;
        mPickerOptions.cyclic3 = cyclic3;
        return this;
    }

    /**
     * 默认选择第几项
     */
    public AreaPickerBuilder setSelectOptions(int option1) {
        // Only the first wheel's index changes; option2 and option3 keep whatever an earlier call
        // or PickerOptions left there.
        mPickerOptions.option1 = option1;
        return this;
    }

    /**
     * Two-wheel variant: option3 is untouched, so a value from a previous three-argument call
     * still applies to the third wheel.
     */
    public AreaPickerBuilder setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;

        return this;
    }

    /**
     * Indices are zero-based; for example (3, 1, 0) asks for the fourth first-wheel entry and the
     * second entry of its child wheel.
     */
    public AreaPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        return this;
    }

    /**
     * 设置文字的偏移量
     */
    public AreaPickerBuilder setTextXOffset(int x_offset_one,int x_offset_two,int x_offset_three) {
        // One horizontal offset per wheel, in the same order as the labels.
        mPickerOptions.x_offset_one = x_offset_one;
        mPickerOptions.x_offset_two = x_offset_two;
        mPickerOptions.x_offset_three = x_offset_three;
        return this;
    }

    /**
     * 设置item文字是否居中(只适用于无单位的)
     */
    public AreaPickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public AreaPickerBuilder isRestoreItem(boolean isRestoreItem){
        mPickerOptions.isRestoreItem = isRestoreItem;
        return this;
    }

    /**
     * A second listener, kept in its own field apart from the selection listener given to the
     * constructor.
     */
    public AreaPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener optionsSelectChangeListener) {
        mPickerOptions.optionsSelectChangeListener = optionsSelectChangeListener;
        return this;
    }

    public AreaPickerView build() {
        // Each call makes a new view over the same options object, so two builds from one builder
        // share their settings.
        return new AreaPickerView(mPickerOptions);
    }


}
