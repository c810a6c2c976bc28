/*
 * Binds the nine views of the education entry screen into EducationAddActivity's fields, and
 * clears them again. inject resolves each layout id from the source and casts it: the two text
 * inputs become EditText and the rest TextView. reset sets the same nine fields to null.
 */
package cn.solnevan.main.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solnevan.R;

public class EducationAddActivity$$ViewInjector {
    /**
     * findRequiredView throws if an id is missing and names the field in its message. A view of
     * another type under one of these ids makes the cast fail.
     */
    public static void inject(ButterKnife.Finder finder, final EducationAddActivity target, Object source) {
        target.imgCancel = (TextView)finder.findRequiredView(source, R.id.img_cancel, "field 'imgCancel'");
        target.tvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.imgRightOne = (TextView)finder.findRequiredView(source, R.id.img_right_one, "field 'imgRightOne'");
        target.imgRightTwo = (TextView)finder.findRequiredView(source, R.id.img_right_two, "field 'imgRightTwo'");
        target.mEducationName = (EditText)finder.findRequiredView(source, R.id.mEducationName, "field 'mEducationName'");
        target.mEducationMajor = (EditText)finder.findRequiredView(source, R.id.mEducationMajor, "field 'mEducationMajor'");
        target.mTimeEntry = (TextView)finder.findRequiredView(source, R.id.mTimeEntry, "field 'mTimeEntry'");
        target.mTimeQuit = (TextView)finder.findRequiredView(source, R.id.mTimeQuit, "field 'mTimeQuit'");
        target.mXl = (TextView)finder.findRequiredView(source, R.id.mXl, "field 'mXl'");
    }

    /**
     * Clears exactly the fields that inject sets.
     */
    public static void reset(EducationAddActivity target) {
        target.imgCancel = null;
        target.tvTitle = null;
        target.imgRightOne = null;
        target.imgRightTwo = null;
        target.mEducationName = null;
        target.mEducationMajor = null;
        target.mTimeEntry = null;
        target.mTimeQuit = null;
        target.mXl = null;
    }
}
