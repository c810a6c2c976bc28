/*
 * Callback pair: a BuyAlbumResult on success, otherwise an error message.
 */
package cn.solnevan.video.view;

import cn.solnevan.video.result.BuyAlbumResult;

public interface BuyAlbumView {
    public void onBuysucAlbum(BuyAlbumResult result);
    public void onBuyErAlbum(String error);
}
