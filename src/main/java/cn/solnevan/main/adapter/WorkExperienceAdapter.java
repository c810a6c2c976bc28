/*
 * Binds work entries to editable rows. convert shows the company, job, entry time and quit time,
 * wires the two time fields to date pickers, then attaches watchers that post an event with the
 * row position and the new text on every change. Company name and job name are reported with
 * UpdateNameEvent and UpdateMajorEvent, the same classes EducationAdapter posts for school and
 * major. The adapter does not change its own data.
 */
package cn.solnevan.main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.utils.DateUtils;
import cn.solnevan.R;
import cn.solnevan.main.event.UpdateEnterEvent;
import cn.solnevan.main.event.UpdateMajorEvent;
import cn.solnevan.main.event.UpdateNameEvent;
import cn.solnevan.main.event.UpdateQuitEvent;
import cn.solnevan.main.result.GetWorkDataResult;
import cn.solnevan.widget.PickerUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkExperienceAdapter extends CommonRecyclerAdapter<GetWorkDataResult.DataBean> {

    public WorkExperienceAdapter(Context mContext, int mLayoutId, List<GetWorkDataResult.DataBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(final ViewHolder holder, GetWorkDataResult.DataBean dataBean) {
        final EditText mCompanyName = holder.getView(R.id.mCompanyName);
        final EditText mCompanyJob = holder.getView(R.id.mCompanyJob);
        final TextView mTimeQuit = holder.getView(R.id.mTimeQuit);
        final TextView mTimeEntry = holder.getView(R.id.mTimeEntry);
        // Must come before the setText calls below, so this entry's values are not posted under
        // the position of an earlier bind of the same views.
        removeTextChangedListener(mCompanyName);
        removeTextChangedListener(mCompanyJob);
        removeTextChangedListener(mTimeQuit);
        removeTextChangedListener(mTimeEntry);
        // Entry time gets the "入职" suffix; quit time is shown bare when it is "至今" and with "离职"
        // otherwise, and getQout_time must not be null.
        holder.setText(dataBean.getCompany_name(), R.id.mCompanyName)
                .setText(dataBean.getJob_name(), R.id.mCompanyJob)
                .setText(dataBean.getEntry_time() + "入职", R.id.mTimeEntry);
        if (dataBean.getQout_time().equals("至今")) {
            holder.setText(dataBean.getQout_time(), R.id.mTimeQuit);
        } else {
            holder.setText(dataBean.getQout_time() + "离职", R.id.mTimeQuit);
        }
        final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mTimeQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                // Only the quit picker passes true and handles onTitle, which sets "至今". Picked
                // dates are written without the "离职" suffix, and the watcher then posts that text.
                PickerUtils.showDataPicker(WorkExperienceAdapter.this.mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mTimeQuit.setText(DateUtils.dateToString(date));
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {
                        mTimeQuit.setText("至今");
                    }
                }, true);
            }
        });
        mTimeEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//强制隐藏键盘
                // The entry picker ignores onTitle, so it only ever writes a formatted date.
                PickerUtils.showDataPicker(WorkExperienceAdapter.this.mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mTimeEntry.setText(DateUtils.dateToString(date));
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onTitle() {

                    }
                });

            }
        });

        // Added after setText, so binding does not post events. Each bind replaces the watcher of
        // the previous bind on the same views.
        addTextChangedListener(mCompanyName, holder.getPosition());
        addTextChangedListener(mCompanyJob, holder.getPosition());
        addTextChangedListener(mTimeQuit, holder.getPosition());
        addTextChangedListener(mTimeEntry, holder.getPosition());
    }

    /**
     * Does nothing on a first bind. The tag, keyed by the view's id, holds the watcher of the
     * previous bind.
     */
    private void removeTextChangedListener(TextView view) {
        Object watcher = view.getTag(view.getId());
        if (watcher instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) watcher);
        }
    }

    /**
     * The position is captured when the watcher is created, so its events carry the position of
     * the bind that added it.
     */
    private void addTextChangedListener(final TextView view, final int position) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Four ids map to four event types; there is no education-level event here.
                if (view.getId() == R.id.mCompanyName) {
                    EventBus.getDefault().post(new UpdateNameEvent(position, editable.toString()));
                } else if (view.getId() == R.id.mCompanyJob) {
                    EventBus.getDefault().post(new UpdateMajorEvent(position, editable.toString()));
                } else if (view.getId() == R.id.mTimeEntry) {
                    EventBus.getDefault().post(new UpdateEnterEvent(position, editable.toString()));
                } else if (view.getId() == R.id.mTimeQuit) {
                    EventBus.getDefault().post(new UpdateQuitEvent(position, editable.toString()));
                }
            }
        };
        view.addTextChangedListener(watcher);
        // Stored so the next convert on this view can find and remove this watcher.
        view.setTag(view.getId(), watcher);
    }

}
