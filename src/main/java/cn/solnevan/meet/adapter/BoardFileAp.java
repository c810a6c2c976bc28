package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import java.util.Locale;

import cn.solnevan.R;
import cn.solnevan.meet.result.GetMeetingFileResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * List adapter for meeting files; each row shows the file name and an icon picked from the file's
 * extension.
 */
public class BoardFileAp extends BaseQuickAdapter<GetMeetingFileResult.DataBean, BaseViewHolder> {

    /**
     * The type argument is ignored.
     */
    public BoardFileAp(int type) {
        super(R.layout.iteem_board_file);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetMeetingFileResult.DataBean item) {

        helper.setText(R.id.tv_name_pdf, item.getFile_name());

        ImageView imageView = helper.getView(R.id.iv_pdf);

        // Takes everything after the last dot, lower-cased, so "a.b.PDF" yields "pdf". A name with
        // no dot yields the whole name, because lastIndexOf returns -1.
        String type = item.getFile().substring(item.getFile().lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        // Unmatched extensions get the layout's placeholder icon, so a recycled row does not keep
        // the icon of an earlier file.
        switch (type) {
            case "png":
            case "jpg":
                imageView.setImageResource(R.drawable.ic_cloud_storage_image);
                break;
            case "mp4":
                imageView.setImageResource(R.drawable.ic_cloud_storage_video);
                break;
            case "pptx":
            case "ppt":
                imageView.setImageResource(R.drawable.ic_cloud_storage_ppt);
                break;
            case "pdf":
                imageView.setImageResource(R.drawable.ic_cloud_storage_pdf);
                break;
            default:
                imageView.setImageResource(R.drawable.meet_icon_placeholder);
                break;
        }


    }


}
