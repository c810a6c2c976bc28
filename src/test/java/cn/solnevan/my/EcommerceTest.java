/*
 * Both tests run as a member signed in with type "2" on the rule's server. The first lists the one
 * shop, taps delete, confirms in the dialog, and checks the del_e_commerce request and the emptied
 * adapter. The second goes from the shop list to the platform list and then to the editor, each
 * time passing the started intent on to Robolectric.buildActivity, and checks the submitted
 * cIdDetails value.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.CommerceEditActivity;
import cn.solnevan.my.activity.EcommerceActivity;
import cn.solnevan.my.activity.EcommerceListActivity;

/**
 * The brand's e-commerce shops: the company's shop is listed and deleted after confirming; the
 * platform list leads to the editor, whose entry reaches the stand-in as "platform-awards".
 */
@RunWith(RobolectricTestRunner.class)
public class EcommerceTest {
    /**
     * The rule's server and signed-in member are shared by both tests.
     */
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800009304", "2");

    @Test
    public void shopIsListedAndDeleted() throws Exception {
        EcommerceActivity screen = Robolectric.buildActivity(EcommerceActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.ry);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 1);
        // The rows load asynchronously, so the list is laid out only after the data arrives.
        JobsSupport.layout(list);
        assertEquals(true, JobsSupport.shows(list, "天猫旗舰店"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        // The delete button opens a dialog; the latest dialog is the confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        JobsSupport.click(dialog.getWindow().getDecorView(), "确定");
        // Waiting on the request itself, because the adapter only empties after the reply.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "bApi/company/del_e_commerce") != null);
        assertEquals("7401", JobsSupport.lastRequest(backend.server(), "bApi/company/del_e_commerce").get("com_id"));
        // The row leaves the adapter without the list being fetched again.
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void platformIsPickedAndSubmitted() throws Exception {
        EcommerceActivity shops = Robolectric.buildActivity(EcommerceActivity.class).setup().get();
        shops.findViewById(R.id.img_right_fore).performClick();
        Intent toList = shadowOf(shops).getNextStartedActivity();
        assertEquals(EcommerceListActivity.class.getName(), toList.getComponent().getClassName());

        // The started intent is passed on so the platform screen gets every extra the shop screen
        // set.
        EcommerceListActivity platforms = Robolectric.buildActivity(EcommerceListActivity.class, toList).setup().get();
        RecyclerView list = platforms.findViewById(R.id.ry_commerce);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        JobsSupport.await(() -> adapter.getData().size() == 2);
        JobsSupport.layout(list);
        // Row 0 is the first platform; the editor then shows its name.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_change).performClick();
        Intent toEdit = shadowOf(platforms).getNextStartedActivity();
        assertEquals(CommerceEditActivity.class.getName(), toEdit.getComponent().getClassName());

        CommerceEditActivity editor = Robolectric.buildActivity(CommerceEditActivity.class, toEdit).setup().get();
        assertEquals("京东", ((TextView) editor.findViewById(R.id.company_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.ed_awards)).setText("年度销量冠军");
        editor.findViewById(R.id.img_right_fore).performClick();
        JobsSupport.await(editor::isFinishing);
        // The value joins the first platform's id, 31, a hyphen and the entered text.
        assertEquals("31-年度销量冠军", JobsSupport.lastRequest(backend.server(), "bApi/company/add_e_commerce").get("cIdDetails"));
    }
}
