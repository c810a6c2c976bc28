/*
 * Callback receiving a clicked text banner item's text and position.
 */
package cn.solnevan.meet.textbanner;

public interface ITextBannerItemClickListener {
    void onItemClick(String text, int position);
}
