/*
 * Lets the user rewrite one photo's caption. initData loads the photo from the intent and fills
 * the input. Save writes the trimmed text back into that same object, posts it on the default
 * EventBus and finishes, while back closes without posting.
 */
package cn.solnevan.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.bean.PhotoInfo;
import cn.solnevan.my.event.EditPhotoEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the caption of one album photo (extra "photo_infos", a {@link PhotoInfo}); saving posts an
 * {@link EditPhotoEvent} with the edited photo and closes the screen.
 */
public class EditPhotoDesActivity extends BaseActivity {

    private EditText etInput;
    private PhotoInfo photoInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_photo_des;
    }

    @Override
    protected void initView() {
        setStatusTextColor();
        ((TextView) findViewById(R.id.tv_title)).setText("编辑描述");
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("保存");
        etInput = findViewById(R.id.et_input);
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a caption of only spaces is saved as an empty string, not as the
                // old text.
                photoInfo.setContent(etInput.getText().toString().trim());
                // The event holds the same PhotoInfo instance that was just changed, not a copy.
                EventBus.getDefault().post(new EditPhotoEvent(photoInfo));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        photoInfo = (PhotoInfo) getIntent().getSerializableExtra("photo_infos");
        // Reads etInput, so the lookup in initView must already have run. A null caption leaves
        // the field empty.
        if (photoInfo.getContent() != null) {
            etInput.setText(photoInfo.getContent());
        }
    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }
}
