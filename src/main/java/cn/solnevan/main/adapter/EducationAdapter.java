/*
 * Binds education entries to editable rows and reports every edit as an event. convert writes the
 * entry's school, major, years and level into the row, wires the two year fields to a date picker
 * and the level field to a level picker, then attaches watchers. Each watcher posts an event on
 * the default EventBus with the row position and the new text whenever the text changes, whether
 * the user typed it or a picker set it. The adapter does not write edits back into its own data;
 * subscribers receive them. WorkExperienceAdapter posts the same event classes.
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
import cn.solnevan.main.event.UpdateEducationEvent;
import cn.solnevan.main.event.UpdateEnterEvent;
import cn.solnevan.main.event.UpdateMajorEvent;
import cn.solnevan.main.event.UpdateNameEvent;
import cn.solnevan.main.event.UpdateQuitEvent;
import cn.solnevan.main.result.GetEducationResult;
import cn.solnevan.widget.PickerUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EducationAdapter extends CommonRecyclerAdapter<GetEducationResult.DataBean> {

    public EducationAdapter(Context mContext, int mLayoutId, List<GetEducationResult.DataBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(final ViewHolder holder, GetEducationResult.DataBean dataBean) {
        final EditText mEducationName = holder.getView(R.id.mEducationName);
        final EditText mEducationMajor = holder.getView(R.id.mEducationMajor);
        final TextView mTimeQuit = holder.getView(R.id.mTimeQuit);
        final TextView mTimeEntry = holder.getView(R.id.mTimeEntry);
        final TextView mEducation = holder.getView(R.id.mXl);
        // Must come before the setText calls below, since a watcher left from an earlier bind
        // would post this entry's values under that bind's position.
        removeTextChangedListener(mEducationName);
        removeTextChangedListener(mEducationMajor);
        removeTextChangedListener(mTimeQuit);
        removeTextChangedListener(mTimeEntry);
        removeTextChangedListener(mEducation);
        // The display text is not the raw value: the entry year gets the "入学" suffix, which then
        // stays in the field and is part of any later edit event.
        holder.setText(dataBean.getSchool_name(), R.id.mEducationName)
                .setText(dataBean.getMajor(), R.id.mEducationMajor)
                .setText(dataBean.getEnter_year() + "入学", R.id.mTimeEntry)
                .setText(dataBean.getEducation(), R.id.mXl);
        // An end year of "至今" is shown alone, and any other value gets the "毕业" suffix;
        // getEnd_year must not be null here.
        if (dataBean.getEnd_year().equals("至今")) {
            holder.setText(dataBean.getEnd_year(), R.id.mTimeQuit);
        } else {
            holder.setText(dataBean.getEnd_year() + "毕业", R.id.mTimeQuit);
        }
        // Each picker click first hides the soft keyboard, so an open EditText keyboard is closed
        // before the picker shows.
        final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mTimeQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                // This is the only date picker opened with the extra true argument, and its
                // onTitle callback sets the field to "至今", which the watcher then posts as an
                // UpdateQuitEvent.
                PickerUtils.showDataPicker(EducationAdapter.this.mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A picked date is written without the "毕业" suffix that the bound value
                        // had.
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
                // The entry picker is opened without the extra argument and ignores onTitle, so
                // the entry field cannot be set to "至今" from here.
                PickerUtils.showDataPicker(EducationAdapter.this.mContext, new OnTimeSelectListener() {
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
        mEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//强制隐藏键盘
                // The chosen level goes straight into the text, which the mXl watcher reports as
                // an UpdateEducationEvent.
                PickerUtils.showEducationPicker(EducationAdapter.this.mContext, new PickerUtils.OnSelectEducationListener() {
                    @Override
                    public void onSelectEducation(String education) {
                        mEducation.setText(education);
                    }
                });
            }
        });

        // The watchers post events at once, so the setText calls above must stay before these
        // lines, or binding would post its own values. Each bind first removes the watcher added
        // by the previous bind, so a reused row posts once.
        addTextChangedListener(mEducationName, holder.getPosition());
        addTextChangedListener(mEducationMajor, holder.getPosition());
        addTextChangedListener(mTimeQuit, holder.getPosition());
        addTextChangedListener(mTimeEntry, holder.getPosition());
        addTextChangedListener(mEducation, holder.getPosition());
    }

    /**
     * The position is fixed when the watcher is added; the watcher is kept in the view's tag so the
     * next bind can remove it.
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
                // The view id chooses the event type; a view with none of these five ids posts
                // nothing.
                if (view.getId() == R.id.mEducationName) {
                    EventBus.getDefault().post(new UpdateNameEvent(position, editable.toString()));
                } else if (view.getId() == R.id.mEducationMajor) {
                    EventBus.getDefault().post(new UpdateMajorEvent(position, editable.toString()));
                } else if (view.getId() == R.id.mTimeEntry) {
                    EventBus.getDefault().post(new UpdateEnterEvent(position, editable.toString()));
                } else if (view.getId() == R.id.mTimeQuit) {
                    EventBus.getDefault().post(new UpdateQuitEvent(position, editable.toString()));
                } else if (view.getId() == R.id.mXl) {
                    EventBus.getDefault().post(new UpdateEducationEvent(position, editable.toString()));
                }
            }
        };
        // The key is the view's own id, an R resource id as setTag(int, Object) requires, so each
        // field has one watcher slot that removeTextChangedListener can find.
        view.setTag(view.getId(), watcher);
        view.addTextChangedListener(watcher);
    }

    /**
     * Does nothing on a first bind, when the tag is still empty.
     */
    private void removeTextChangedListener(TextView view) {
        Object watcher = view.getTag(view.getId());
        if (watcher instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) watcher);
        }
    }
}
