package cn.solnevan.notify.fragment;

/**
 * The main screen's notices tab: the reminder pages of {@link NotifyMainFragment} under the name
 * MainAllActivity and MainActivity use.
 */
public class NewNoticeFragment extends NotifyMainFragment {
}
