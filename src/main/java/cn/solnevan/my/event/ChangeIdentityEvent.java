/*
 * Carries a single int type; TYPE_FORM_SETTING is 2, and the no-argument constructor leaves type
 * at 0.
 */
package cn.solnevan.my.event;

public class ChangeIdentityEvent {

    /**
     * 设置界面进入
     */
    public static final int TYPE_FORM_SETTING = 2;

    public int type;

    public ChangeIdentityEvent(){}

    public ChangeIdentityEvent(int type){
        this.type = type;
    }
}
