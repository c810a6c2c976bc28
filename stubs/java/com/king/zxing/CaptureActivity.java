// Stand-in for zxing-lite's CaptureActivity (com.king.zxing): the served one needs CameraX, which is not served,
// and a camera is a device. This plain screen says so and reports that no code was scanned (RESULT_CANCELED).
// It is compiled over the served class of the same name.
package com.king.zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("No camera: no code was scanned");
        message.setOnClickListener(v -> finish());
        setContentView(message);
        setResult(RESULT_CANCELED);
    }
}
