package cn.solnevan.base;

/**
 * Base of the main screen's tab fragments: a {@link BaseFragment} whose {@link #onVisible()} the
 * host activity calls when it shows the tab again.
 */
public abstract class BaseOtherFragment extends BaseFragment {

    @Override
    public void onVisible() {
    }
}
