/*
 * Static helpers that build and show wheel pickers and a popup list for forms: plain string lists,
 * money items, dates, birthdays, deadlines, education levels, timing values, reminder times and
 * areas. Each picker helper sets the same line spacing and button colours, disables cancelling by
 * an outside touch, fills the wheel, may preselect an index, and shows the picker at once.
 * Selections come back through the small listener interfaces declared at the end, translated from
 * wheel indices into list elements. Area data is parsed from the area.json asset either
 * synchronously in showAreaPicker or on a worker thread in getAreaDatas, which reports completion
 * through a Handler.
 */
package cn.solnevan.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.utils.DensityUtils;
import cn.solnevan.R;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.main.result.GetCompanyEditMoneyResult;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PickerUtils {

    /**
     * 显示选项滚轮
     */
    public static void showSimplePicker(Context context, List<String> datas, int which, OnSelectItemListener listener) {
        // Only the first wheel index is used; which is passed back unchanged so one listener can
        // serve several fields.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            listener.onSelectItem(which, datas.get(options1));
        })
                .setLineSpacingMultiplier(3)
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setOutSideCancelable(false)
                .build();
        pickerView.setPicker(datas);
        pickerView.show();
    }

    public static void showEditComMoneyPicker(Context context, List<GetCompanyEditMoneyResult.MoneyItem> items, int which, OnSelectMoneyListener listener) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // Same flow as showSimplePicker, but the callback receives the MoneyItem object itself
            // rather than its text.
            listener.onSelectItem(which, items.get(options1));
        })
                .setLineSpacingMultiplier(3)
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setOutSideCancelable(false)
                .build();
        pickerView.setPicker(items);
        pickerView.show();
    }

    /**
     * 显示日期滚轮
     */
    public static void showDataPicker(Context context, OnTimeSelectListener listener) {
        // Delegates with isOnjob false, so no title is set.
        showDataPicker(context, listener, false);
    }

    /**
     * 显示日期滚轮
     */
    public static void showDataPicker(Context context, OnTimeSelectListener listener, boolean isOnjob) {
        // Six empty labels blank the unit text after the year, month, day, hour, minute and second
        // wheels.
        TimePickerBuilder builder=new TimePickerBuilder(context, listener)
                .setLineSpacingMultiplier(3)
                .setLabel("","","","","","")
                .setSubmitColor(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#666666"))
                .setCancelColor(Color.parseColor("#666666"));
        // Only the on-job case sets a title; otherwise the builder's default title is kept.
        if(isOnjob){
            builder.setTitleText("至今");
        }
        builder
                .setOutSideCancelable(false)
                .build().show();
    }

    /**
     * 显示生日滚轮
     */
    public static void showBirthdayPicker(Context context, OnTimeSelectListener listener) {

        // Default selection: today's month and day, 24 years back, so for a current year Y it is
        // year Y-24.
        Calendar minDate = Calendar.getInstance();
        minDate.set(minDate.get(Calendar.YEAR) - 24, minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));

        // Earliest selectable date: the same month and day 69 years back, so the range runs from
        // Y-69 to today.
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(maxDate.get(Calendar.YEAR) - 69, maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));

        // Only year, month and day are set here, so the time fields from getInstance remain.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

        // setDate picks the initial wheel position and setRangDate bounds it, earliest first:
        // maxDate, then startDate.
        new TimePickerBuilder(context, listener)
                .setLineSpacingMultiplier(3)
                .setLabel("","","","","","")
                .setSubmitColor(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#666666"))
                .setDate(minDate)
                .setRangDate(maxDate, startDate)
                .setCancelColor(Color.parseColor("#666666"))
                .setOutSideCancelable(false)
                .build().show();
    }

    /**
     * 设置岗位到期时间滚轮
     */
    public static void showDeadlinePicker(Context context, OnTimeSelectListener listener) {
        // Only the cancel label changes; no cancel handler is registered here, so listener hears
        // only a confirmed date.
        new TimePickerBuilder(context, listener)
                .setLineSpacingMultiplier(3)
                .setLabel("","","","","","")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setCancelText("长期")
                .setOutSideCancelable(false)
                .build().show();
    }

    public static void showEducationPicker(Context context, OnSelectEducationListener listener) {
        // Eleven fixed entries; their order defines the indices used by setSelectOptions below.
        List<String> educations = new ArrayList<>();
        educations.add("中专及以下");
        educations.add("高中");
        educations.add("大专");
        educations.add("本科");
        educations.add("硕士");
        educations.add("博士");
        educations.add("访校");
        educations.add("访问学者");
        educations.add("交换");
        educations.add("认证");
        educations.add("进修研习");

        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            listener.onSelectEducation(educations.get(options1));
        })
                .setLineSpacingMultiplier(3)
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setOutSideCancelable(false)
                .build();
        pickerView.setPicker(educations);
        // Index 2 preselects the third entry of the list.
        pickerView.setSelectOptions(2);
        pickerView.show();
    }

    public static void showTimingPicker(Context context, OnSelectTimingListener listener) {
        List<String> timing = new ArrayList<>();
        // Keeps even numbers only: 2, 4, ..., 100, which makes fifty entries, so index 0 is "2".
        for (int i = 1; i <= 100; i++) {
            if (i % 2 == 0) {
                timing.add(String.valueOf(i));
            }
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            listener.onSelectTiming(timing.get(options1));
        })
                .setLineSpacingMultiplier(3)
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setOutSideCancelable(false)
                .build();
        pickerView.setPicker(timing);
        // Index 2 preselects "6", the third even number.
        pickerView.setSelectOptions(2);
        pickerView.show();
    }

    public static void showRemindTimePicker(Context context, int which, OnSelectRemindListener listener) {
        // Entries come from the remind_timing string array. The callback receives both the text
        // and its index, and which preselects an index, so a caller can reopen the picker on the
        // previous choice.
        List<String> result = Arrays.asList(context.getResources().getStringArray(R.array.remind_timing));
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            listener.onSelectRemindTime(result.get(options1), options1);
        })
                .setLineSpacingMultiplier(3)
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setOutSideCancelable(false)
                .build();
        pickerView.setPicker(result);
        pickerView.setSelectOptions(which);
        pickerView.show();
    }

    public static void showAreaPicker(Context context, OnSelectAreaListener listener) {

        // Starts empty; if parsing fails, the picker shows only the entries added before the
        // failure, possibly none.
        List<AreaBean> areaList = new ArrayList<>();
        String areaJson = new GetJsonDataUtil().getJson(context, "area.json");
        try {
            JSONArray jsonArray = new JSONArray(areaJson);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object element gives null here; the exception from toString then ends the
                // loop through the catch below.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // Each element is serialized again and handed to Gson, which maps it onto
                // AreaBean.
                areaList.add(gson.fromJson(jsonObject.toString(), AreaBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showAreaPicker(context, areaList, listener);
    }

    public static void showAreaPicker(Context context, List<AreaBean> areaList, OnSelectAreaListener listener) {
        AreaPickerView pickerView = new AreaPickerBuilder(context, (options1, option2, options3, v) -> {
            // The province comes from the first wheel. The child is read with the second wheel's
            // index only when that province has sub-areas; otherwise null is passed. For example,
            // options1 = 3 and option2 = 1 return province 3 and its second sub-area.
            listener.onSelectArea(areaList.get(options1), areaList.get(options1).getData().size() > 0 ? areaList.get(options1).getData().get(option2) : null);
        })
                .setLineSpacingMultiplier(3)
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#666666"))
                .setOutSideCancelable(false)
                .build();
        pickerView.setPicker(areaList);
        pickerView.show();
    }

    /**
     * 获取城市数据
     */
    public static void getAreaDatas(Context context, Handler handler, List<AreaBean> list) {
        //由于assets文件中拿数据解析需要较长时间，放入子线程去完成操作
        new Thread(() -> {
            // Runs off the main thread and appends parsed entries to the caller's list from this
            // worker thread, so the caller should read the list only after the handler's message
            // arrives.
            String areaJson = new GetJsonDataUtil().getJson(context, "area.json");
            try {
                JSONArray jsonArray = new JSONArray(areaJson);
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    list.add(gson.fromJson(jsonObject.toString(), AreaBean.class));
                }
                // Message 0 signals that the list is complete.
                handler.sendEmptyMessage(0);
            } catch (Exception e) {
                e.printStackTrace();
                // Message 1 signals failure; entries parsed before the error stay in the list.
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * 在anchor附近显示地区选择弹框
     *
     * @param which    选中的位置
     */
    public static void showAreaPop(Context context, View anchor, int which, List<AreaBean> datas, OnItemSelectListener listener) {
        // Inflated with no parent; the PopupWindow supplies the size.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_area, null);
        // Fixed popup size of 121 x 221 dp, converted to pixels for the current density.
        PopupWindow popupWindow = new PopupWindow(view, DensityUtils.dp2px(context, 121),
                DensityUtils.dp2px(context, 221));
        RecyclerView rv = view.findViewById(R.id.rv_area);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // A local class so it can capture which, listener and popupWindow.
        class AreaAdapter extends CommonRecyclerAdapter<AreaBean> {

            public AreaAdapter(Context context, int layoutId, List<AreaBean> data) {
                super(context, layoutId, data);
            }

            /**
             * Left empty; row binding happens in the position-aware overload below.
             */
            @Override
            public void convert(ViewHolder holder, AreaBean bean) {

            }

            @Override
            public void convert(ViewHolder holder, AreaBean bean, int position) {
                holder.setText(bean.getName(), R.id.tv_content);
                // Every row resets its selected state because a recycled view keeps the state from
                // its previous position; only the row at which is shown as selected.
                if (position == which) {
                    holder.getView(R.id.tv_content).setSelected(true);
                } else {
                    holder.getView(R.id.tv_content).setSelected(false);
                }
                if (listener != null) {
                    // A click reports the row position and closes the popup; with a null listener
                    // the rows get no click handler.
                    holder.itemView.setOnClickListener(v -> {
                        listener.onItemSelect(position);
                        popupWindow.dismiss();
                    });
                }
            }
        }
        AreaAdapter adapter = new AreaAdapter(context, R.layout.item_area_sel, datas);
        rv.setAdapter(adapter);
        // Scrolls so that the chosen row sits about two rows below the top: which = 5 scrolls to
        // 3, and which = 1 clamps to 0.
        rv.scrollToPosition(which - 2 < 0 ? 0 : which - 2);
        //设置弹框的其他属性
        popupWindow.setOutsideTouchable(true);
        // An empty background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Placed at absolute coordinates taken from the anchor's visible rectangle, shifted 18 dp
        // left and 100 dp up. The anchor's grandparent is the view the popup is shown against, so
        // the anchor must sit at least two levels below a View.
        popupWindow.showAtLocation((View) anchor.getParent().getParent(), Gravity.NO_GRAVITY, rect.left - DensityUtils.dp2px(context, 18), rect.top - DensityUtils.dp2px(context, 100));

    }

    /**
     * Reports the chosen string together with the caller's which value.
     */
    public interface OnSelectItemListener {
        void onSelectItem(int which, String item);
    }

    public interface OnSelectMoneyListener {
        void onSelectItem(int which, GetCompanyEditMoneyResult.MoneyItem item);
    }

    public interface OnSelectEducationListener {
        void onSelectEducation(String education);
    }

    public interface OnSelectTimingListener {
        void onSelectTiming(String timing);
    }

    /**
     * position is the zero-based index in remind_timing.
     */
    public interface OnSelectRemindListener {
        void onSelectRemindTime(String time, int position);
    }

    /**
     * area is null when the chosen province has no sub-areas.
     */
    public interface OnSelectAreaListener {
        void onSelectArea(AreaBean province, AreaBean area);
    }

    /**
     * which is the position of the clicked row in the popup list.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int which);
    }


}
