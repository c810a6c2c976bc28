package cn.solnevan.meet.whiteboard;

import android.widget.ImageView;

import java.util.Locale;

import cn.solnevan.R;
import cn.solnevan.meet.result.GetMeetingFileResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Binds meeting file entries to rows, choosing an icon from the file name's extension.
 */
public class FastBoardFileAp extends BaseQuickAdapter<GetMeetingFileResult.DataBean, BaseViewHolder> {


    /**
     * The layoutResId argument is ignored; every row always uses item_cloud_file.
     */
    public FastBoardFileAp(int layoutResId) {
        super(R.layout.item_cloud_file);


    }


    @Override
    protected void convert(BaseViewHolder helper, GetMeetingFileResult.DataBean item) {
        helper.setText(R.id.name, item.getFile_name());
        helper.addOnClickListener(R.id.ll);
        ImageView img = helper.getView(R.id.icon);
        // Text after the last dot; with no dot, lastIndexOf gives -1, so the whole name is used.
        // The suffix is lower-cased, so "PDF" matches the "pdf" case.
        String suffix = item.getFile().substring(item.getFile().lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);

        // Unlisted extensions get the layout's placeholder icon, so a recycled row does not keep
        // the previous item's icon.
        switch (suffix) {

            case "mp4":
                img.setImageResource(R.drawable.ic_cloud_storage_video);
                break;
            case "jpg":
            case "png":
                img.setImageResource(R.drawable.ic_cloud_storage_image);
                break;
            case "pdf":
                img.setImageResource(R.drawable.ic_cloud_storage_pdf);
                break;
            case "ppt":
            case "pptx":
                img.setImageResource(R.drawable.ic_cloud_storage_ppt);
                break;
            default:
                img.setImageResource(R.drawable.meet_icon_placeholder);
                break;
        }

    }
}
