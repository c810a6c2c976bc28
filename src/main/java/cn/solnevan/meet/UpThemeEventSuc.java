package cn.solnevan.meet;

/**更新云会议成功*/
public class UpThemeEventSuc {
}
