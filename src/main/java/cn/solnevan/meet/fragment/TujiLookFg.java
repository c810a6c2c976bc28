/*
 * Shows a half-screen bottom sheet with a horizontal strip of a theme's images and opens a
 * full-screen ImagePreview at the tapped image. The images are loaded once by theme_id through
 * CloudMeetModel.getThemeImg. sucThemeImg fills the adapter and rebuilds imageInfoList, which the
 * click listener hands to the preview, one entry per item in the same order, so preview index and
 * adapter position match. The host window is dimmed from onCreate until onDestroyView.
 */
package cn.solnevan.meet.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.solnevan.R;
import cn.solnevan.meet.adapter.ThemeImgAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.GetThemeImgResult;
import cn.solnevan.meet.view.GetThemeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TujiLookFg extends BottomSheetDialogFragment implements GetThemeView {


    RecyclerView ry;
    RelativeLayout v_title;

    ImageInfo imageInfo;
    /**
     * Final so the click listener always sees the same list; sucThemeImg clears and refills it in
     * place rather than replacing it.
     */
    final List<ImageInfo> imageInfoList = new ArrayList<>();
    private ThemeImgAdapter themeImgAdapter;
    /**
     * Intermediate URL list, rebuilt on each success; each entry becomes one ImageInfo.
     */
    List<String> imgs = new ArrayList<>();
    private String theme_id;
    List<GetThemeImgResult.DataBean> data;
    private CloudMeetModel cloudMeetModel;

    /**
     * Sets the host activity window's alpha: 0.5 from onCreate and 1.0 from onDestroyView, so the
     * two calls must stay paired.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();//创建当前界面的一个参数对象
        lp.alpha = bgAlpha;   //alpha:0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        backgroundAlpha(0.5f);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_tuji_look, container, false);
        // Height is half the display height in whole pixels, e.g. 2340 gives 1170.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) * 1 / 2));

        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ry = view.findViewById(R.id.ry);
        v_title = view.findViewById(R.id.v_title);
        // The layout's title row is hidden in this sheet.
        v_title.setVisibility(View.GONE);
        Bundle bundle = this.getArguments();
        // Without arguments, theme_id stays null and is still sent to getThemeImg.
        if (bundle != null) {
            theme_id = bundle.getString("theme_id");
        }
        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.getThemeImg(theme_id, this);
        ry.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        themeImgAdapter = new ThemeImgAdapter(0);
        ry.setAdapter(themeImgAdapter);
        themeImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on iv_theme open the preview; before the images load, the list handed
                // to the preview is empty.
                if (view.getId() == R.id.iv_theme) {
                    ImagePreview.getInstance()
                            // 上下文，必须是activity
                            .setContext(getActivity())
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(position)
                            // 显示关闭按钮
                            .setShowCloseButton(true)
                            .setFolderName("recruitImg")
                            .setImageInfoList(imageInfoList)
                            // 调用start开始浏览
                            .start();
                }

            }
        });

    }


    /**
     * Returns the default display's height in pixels from WindowManager.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside dismisses the sheet; ADJUST_NOTHING keeps the soft keyboard from
        // resizing it.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);

        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        backgroundAlpha(1.0f);
    }

    @Override
    public void sucThemeImg(GetThemeImgResult getThemeImgResult) {
        data = getThemeImgResult.getData();
        themeImgAdapter.setNewData(data);
        imgs.clear();
        imageInfoList.clear();
        // Each URL that contains "-" is cut before its last "-", e.g. "x-y-z" becomes "x-y"; other
        // URLs are kept whole, so imgs gets one entry per data item, in order.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getImg().contains("-")) {
                String url = data.get(i).getImg().substring(0, data.get(i).getImg().lastIndexOf("-"));

                imgs.add(url);
            } else {
                imgs.add(data.get(i).getImg());
            }
        }

        // The same URL serves as both the original and the thumbnail in the preview.
        for (String img : imgs) {
            imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(img);
            imageInfo.setThumbnailUrl(img);
            imageInfoList.add(imageInfo);
        }
    }

    @Override
    public void No() {

    }

    /**
     * Failures leave the strip and the preview list as they were.
     */
    @Override
    public void erThemeImg(String message) {

    }
}
