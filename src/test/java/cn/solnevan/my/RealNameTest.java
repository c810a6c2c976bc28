/*
 * Walks a new member through real-name verification, then reopens the screen to see the submitted
 * state. The form is first submitted with a name and ID number but no pictures, which produces the
 * please_complete toast. pick answers each picture slot's picker request with a small PNG written
 * to the cache dir, then waits until the screen's field for that slot is filled. After a valid
 * submission, the pay_sn from the pay button is captured, and it must match the one the reopened
 * screen hands to CertificationBlueActivity.
 */
package cn.solnevan.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import cn.solnevan.JobsSupport;
import cn.solnevan.R;
import cn.solnevan.my.activity.CertificationBlueActivity;
import cn.solnevan.my.activity.RealNameActivity;

/**
 * Real-name verification: a new member's form opens empty; a form without pictures is refused; the
 * submitted one offers payment with its own order, and reopening shows it under review, locked,
 * with 去支付 going to the certification payment of that order.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final JobsSupport.Backend backend = new JobsSupport.Backend("13800007011", "1");

    @Test
    public void submittedExaminationIsTheMembersOwnAndPayable() throws Exception {
        RealNameActivity screen = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        // The form is checked only after the examine-status request has been sent, so the empty,
        // enabled state is judged after that request rather than straight after setup.
        JobsSupport.await(() -> JobsSupport.lastRequest(backend.server(), "cApi/users/get_identity_examine") != null);
        // settle gives that reply time to be applied before the fields are read.
        settle();
        EditText name = screen.findViewById(R.id.realname);
        assertEquals("", name.getText().toString());
        assertTrue(name.isEnabled());
        name.setText("李四");
        ((EditText) screen.findViewById(R.id.idcard)).setText("110101199202023456");
        screen.findViewById(R.id.tv_agree).performClick();
        // Without pictures the submit is refused, and the please_complete string shows as a toast.
        assertEquals(screen.getString(R.string.please_complete), ShadowToast.getTextOfLatestToast());

        pick(screen, R.id.iv_front, "frontPath");
        pick(screen, R.id.iv_verso, "versoPath");
        screen.findViewById(R.id.tv_agree).performClick();
        // The "去支付" button appears only after a successful submission, so waiting for it also
        // waits for the identity_examine request.
        JobsSupport.await(() -> JobsSupport.withText(screen.getWindow().getDecorView(), "去支付") != null);
        Map<String, String> sent = JobsSupport.lastRequest(backend.server(), "cApi/users/identity_examine");
        assertEquals("李四", sent.get("real_name"));
        JobsSupport.withText(screen.getWindow().getDecorView(), "去支付").performClick();
        String paySn = JobsSupport.awaitStarted(screen).getStringExtra("pay_sn");
        // Only a non-empty pay_sn is required here; its value is compared after reopening.
        assertTrue(paySn != null && !paySn.isEmpty());

        // This is a fresh activity instance, so what it shows cannot come from the first screen's
        // views.
        RealNameActivity again = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        TextView state = again.findViewById(R.id.tv_agree);
        JobsSupport.await(() -> "资质审核中".contentEquals(state.getText()));
        assertEquals("李四", ((EditText) again.findViewById(R.id.realname)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_pay).getVisibility());
        again.findViewById(R.id.tv_pay).performClick();
        Intent pay = JobsSupport.awaitStarted(again);
        assertEquals(CertificationBlueActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(paySn, pay.getStringExtra("pay_sn"));
        // Besides the same pay_sn, the reopened screen passes the amount "9.9" to the payment
        // screen.
        assertEquals("9.9", pay.getStringExtra("money"));
    }

    /** Picks a picture for the slot as the picker would return it, and waits for its upload. */
    private void pick(RealNameActivity screen, int slot, String field) throws Exception {
        // The click starts the picker, and its intent is kept so the result can be delivered
        // against that request.
        screen.findViewById(slot).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), field + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 ARGB bitmap compressed to PNG gives a small but valid image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(photo.getAbsolutePath());
        // The picked path is returned in a string list under "result" as a RESULT_OK reply.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        JobsSupport.awaitFilled(screen, field);
    }

    /** Lets a reply that arrived be handled on the main looper. */
    private static void settle() throws InterruptedException {
        // Runs 30 rounds of a 10 ms sleep followed by idling the main looper, about 300 ms in
        // total, so work posted from other threads gets run.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            JobsSupport.idle();
        }
    }
}
