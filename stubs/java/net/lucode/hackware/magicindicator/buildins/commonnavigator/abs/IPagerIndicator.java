// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the marker drawn
// under the selected tab of a CommonNavigator (a View implementing this).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab marker driven by page events. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
