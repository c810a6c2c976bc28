/*
 * Binds each view of the fragment's layout to the matching field of a DeliveryFragment, and clears
 * those fields again. inject looks up every id through the ButterKnife Finder and casts the result
 * to the field's declared widget type. reset nulls the same fields, so the fragment keeps no views
 * after they are torn down. The two methods must stay in step: a field added to one belongs in the
 * other. Every id must exist in the layout passed as source.
 */
package cn.solnevan.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.R;

/**
 * Holds only static methods that write DeliveryFragment's package-private view fields directly, so
 * it has to stay in the same package as that fragment.
 */
public class DeliveryFragment$$ViewInjector {
    /**
     * findRequiredView resolves each id against source and raises an error carrying the
     * description string, such as "field 'titleOne'", when the id is absent. Binding then stops at
     * that point, and the fields assigned before it stay set. Each cast throws ClassCastException
     * if the layout declares an incompatible widget for the id, for example a plain View where an
     * ImageView is expected for img_rest.
     */
    public static void inject(ButterKnife.Finder finder, final DeliveryFragment target, Object source) {
        // Scratch holder reused between each lookup and its cast.
        View view;
        view = finder.findRequiredView(source, R.id.titleOne, "field 'titleOne'");
        target.titleOne = (TextView) view;
        view = finder.findRequiredView(source, R.id.help_me_interview, "field 'helpMeInterview'");
        target.helpMeInterview = (TextView) view;
        view = finder.findRequiredView(source, R.id.myself_find, "field 'myselfFind'");
        target.myselfFind = (TextView) view;
        view = finder.findRequiredView(source, R.id.title_time, "field 'titleTime'");
        target.titleTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.set_start_time, "field 'setStartTime'");
        target.setStartTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.title_end_time, "field 'titleEndTime'");
        target.titleEndTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.set_end_time, "field 'setEndTime'");
        target.setEndTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.title_person_num, "field 'titlePersonNum'");
        target.titlePersonNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.set_person_num, "field 'setPersonNum'");
        target.setPersonNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.title_talent, "field 'titleTalent'");
        target.titleTalent = (TextView) view;
        view = finder.findRequiredView(source, R.id.set_position, "field 'setPosition'");
        target.setPosition = (TextView) view;
        view = finder.findRequiredView(source, R.id.title_match, "field 'titleMatch'");
        target.titleMatch = (TextView) view;
        view = finder.findRequiredView(source, R.id.set_match, "field 'setMatch'");
        target.setMatch = (TextView) view;
        view = finder.findRequiredView(source, R.id.title_arrangement, "field 'titleArrangement'");
        target.titleArrangement = (TextView) view;
        view = finder.findRequiredView(source, R.id.set_arrangement, "field 'setArrangement'");
        target.setArrangement = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_rest, "field 'imgRest'");
        target.imgRest = (ImageView) view;
        view = finder.findRequiredView(source, R.id.eyes, "field 'eyes'");
        target.eyes = (ImageView) view;
        // The ScrollView that DeliveryFragment scrolls to the bottom each time a later step of its
        // dialogue is revealed.
        view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
        target.scroll = (ScrollView) view;
        view = finder.findRequiredView(source, R.id.rl_set_time, "field 'rlSetTime'");
        target.rlSetTime = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime'");
        target.rlEndTime = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.rl_person_num, "field 'rlPersonNum'");
        target.rlPersonNum = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.rl_set_position, "field 'rlSetPosition'");
        target.rlSetPosition = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.rl_set_match, "field 'rlSetMatch'");
        target.rlSetMatch = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.rl_set_arrangement, "field 'rlSetArrangement'");
        target.rlSetArrangement = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.img_set_start_time, "field 'imgSetStartTime'");
        target.imgSetStartTime = (ImageView) view;
        view = finder.findRequiredView(source, R.id.img_set_end_time, "field 'imgSetEndTime'");
        target.imgSetEndTime = (ImageView) view;
        view = finder.findRequiredView(source, R.id.img_set_person_num, "field 'imgSetPersonNum'");
        target.imgSetPersonNum = (ImageView) view;
        view = finder.findRequiredView(source, R.id.img_set_position, "field 'imgSetPosition'");
        target.imgSetPosition = (ImageView) view;
        view = finder.findRequiredView(source, R.id.img_set_match, "field 'imgSetMatch'");
        target.imgSetMatch = (ImageView) view;
        view = finder.findRequiredView(source, R.id.img_set_arrangement, "field 'imgSetArrangement'");
        target.imgSetArrangement = (ImageView) view;
        view = finder.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel'");
        target.rlCancel = (RelativeLayout) view;
        // The text box whose current contents DeliveryFragment sends as the search keyword when
        // the search icon or the ll_all row is tapped.
        view = finder.findRequiredView(source, R.id.all_edt, "field 'allEdt'");
        target.allEdt = (EditText) view;
        view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
        target.imgSearch = (ImageView) view;
        // A RecyclerView that is left without a layout manager or adapter here; the fragment
        // attaches both only once its recommendation data arrives.
        view = finder.findRequiredView(source, R.id.ry_tj, "field 'ryTj'");
        target.ryTj = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
        target.llAll = (LinearLayout) view;
    }

    /**
     * Undoes inject by nulling the same fields. After it runs, any fragment code that touches
     * these views throws NullPointerException until inject binds them again.
     */
    public static void reset(DeliveryFragment target) {
        target.titleOne = null;
        target.helpMeInterview = null;
        target.myselfFind = null;
        target.titleTime = null;
        target.setStartTime = null;
        target.titleEndTime = null;
        target.setEndTime = null;
        target.titlePersonNum = null;
        target.setPersonNum = null;
        target.titleTalent = null;
        target.setPosition = null;
        target.titleMatch = null;
        target.setMatch = null;
        target.titleArrangement = null;
        target.setArrangement = null;
        target.imgRest = null;
        target.eyes = null;
        target.scroll = null;
        target.rlSetTime = null;
        target.rlEndTime = null;
        target.rlPersonNum = null;
        target.rlSetPosition = null;
        target.rlSetMatch = null;
        target.rlSetArrangement = null;
        target.imgSetStartTime = null;
        target.imgSetEndTime = null;
        target.imgSetPersonNum = null;
        target.imgSetPosition = null;
        target.imgSetMatch = null;
        target.imgSetArrangement = null;
        target.rlCancel = null;
        target.allEdt = null;
        target.imgSearch = null;
        target.ryTj = null;
        target.llAll = null;
    }
}
