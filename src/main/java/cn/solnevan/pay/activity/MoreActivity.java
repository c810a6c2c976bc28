/*
 * Collects three free-text entries, each capped in length with a live count beside it (80, 50 and
 * 50 characters), and on submit posts them together as one InvoiceEvent on EventBus's default bus
 * before closing. Nothing is loaded in initData; all wiring happens in initView.
 */
package cn.solnevan.pay.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.event.InvoiceEvent;
import cn.solnevan.utils.DrawableUtil;

import org.greenrobot.eventbus.EventBus;

public class MoreActivity extends BaseActivity {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView bz;
    TextView bzNum;
    EditText bzEdit;
    TextView dz;
    TextView dzNum;
    EditText dzEdit;
    TextView kh;
    TextView khNum;
    EditText khEdit;
    TextView btSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initView() {
        tvTitle.setText("更多内容");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(v -> finish());
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event takes the texts in the order bz, dz, kh; any subscriber registered on
                // the default bus receives it, and the screen closes right after posting.
                EventBus.getDefault().post(new InvoiceEvent(bzEdit.getText().toString(),dzEdit.getText().toString(),khEdit.getText().toString()));
                finish();
            }
        });
        bzEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than 80 is cut to its first 80 characters and the cursor moved to
                // the end; the setText call runs this watcher again with exactly 80, which passes
                // untouched, so the cut happens once. Pasting 90 characters keeps the first 80.
                if(s.length()>80){
                    bzEdit.setText( s.toString().substring(0,80));
                    bzEdit.setSelection(80);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is written only up to the cap, so the counter never shows more than
                // 80; after a cut, the nested pass from setText has already written "80/80".
                if(s.length()<=80) {
                    bzNum.setText(s.length() + "/80");
                }
            }
        });
        dzEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cut as above with a cap of 50.
                if(s.length()>50){
                    dzEdit.setText( s.toString().substring(0,50));
                    dzEdit.setSelection(50);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter capped at 50, as above.
                if(s.length()<=50) {
                    dzNum.setText(s.length() + "/50");
                }
            }
        });
        khEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cut with a cap of 50.
                if(s.length()>50){
                    khEdit.setText( s.toString().substring(0,50));
                    khEdit.setSelection(50);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()<=50) {
                    khNum.setText(s.length() + "/50");
                }
            }
        });
    }
}
